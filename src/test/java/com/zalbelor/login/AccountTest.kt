/*
 * Robolectric tests of registering and resetting a password on the Compose login screens, driven
 * by LoginRobot through semantics. routeTo resolves the class the router gives for the main route,
 * registering a plain Activity route when none exists. A test then compares it with nextStarted to
 * see that login led to the main screen. SMS codes are read from the server's record, and results
 * are checked against the stored user and direct API calls.
 */
package com.zalbelor.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1400dp")
class AccountTest {

    /** Job 3: register from the login screen's link; the new account is logged in and works. */
    @Test
    fun registerThenLogInWithIt() {
        val main = LoginRobot.routeTo("/app/MainActivity")
        // openLogin logs out and starts the app, which leads to LoginActivity.
        val login = LoginRobot.openLogin()
        // Only the 马上注册 part of the sentence is the link; tap touches the center of that part's
        // last character.
        LoginRobot.tap(login, "还没有账户？马上注册", "马上注册")
        LoginRobot.type(login, "请输入手机号", "13940200001")
        LoginRobot.click(login, "发送验证码")
        // The code must be on the server before it can be typed in.
        assertTrue(AppRobot.waitUntil { AppRobot.server.lastSmsCode("13940200001") != null })
        LoginRobot.type(login, "请输入验证码", AppRobot.server.lastSmsCode("13940200001"))
        LoginRobot.type(login, "请设置密码", "pass5678")
        LoginRobot.type(login, "请再次输入密码", "pass5678")
        LoginRobot.type(login, "请设置6位数字支付密码", "246810")
        // with before = true the last clickable node before the agreement text is clicked, the
        // check box.
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        LoginRobot.click(login, "注册")
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted()?.component?.className == main })
        assertEquals("13940200001", LoginRobot.storedUser()!!.phone)
        // The server accepts the new password on a direct login call, answering code 200.
        assertEquals(200, AppRobot.call("api/login", "phone" to "13940200001", "password" to "pass5678").get("code").asInt)
    }

    /** Register checks the two passwords agree before asking the server. */
    @Test
    fun registerRefusesPasswordsThatDiffer() {
        val login = LoginRobot.openLogin()
        LoginRobot.tap(login, "还没有账户？马上注册", "马上注册")
        LoginRobot.type(login, "请输入手机号", "13940200002")
        // The code is typed without any SMS being sent.
        LoginRobot.type(login, "请输入验证码", "123456")
        LoginRobot.type(login, "请设置密码", "pass5678")
        LoginRobot.type(login, "请再次输入密码", "pass5679")
        LoginRobot.click(login, "注册")
        assertEquals("两次密码不一致", LoginRobot.toast())
        // No code was ever recorded for this phone, so the screen refused before asking the
        // server.
        assertEquals(null, AppRobot.server.lastSmsCode("13940200002"))
    }

    /** Job 4: reset a forgotten password, then log in with the new one. */
    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        // The account exists on the server only; the device stays logged out.
        LoginRobot.account("13940200003", "old12345")
        val main = LoginRobot.routeTo("/app/MainActivity")
        val login = LoginRobot.openLogin()
        LoginRobot.click(login, "忘记密码")
        LoginRobot.type(login, "请输入手机号", "13940200003")
        LoginRobot.click(login, "发送验证码")
        // A countdown label such as 60s matches \d+s, which shows the code request went out.
        assertTrue(AppRobot.waitUntil { LoginRobot.texts(login).any { it.matches(Regex("\\d+s")) } })
        LoginRobot.type(login, "请输入验证码", AppRobot.server.lastSmsCode("13940200003"))
        LoginRobot.type(login, "请设置密码", "new12345")
        LoginRobot.type(login, "请再次输入新密码", "new12345")
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        LoginRobot.click(login, "确定")
        assertTrue(AppRobot.waitUntil { LoginRobot.toast() == "密码重置成功" })
        // Lets the screen return to the login form before the password is typed.
        AppRobot.idle()
        LoginRobot.type(login, "请输入密码", "new12345")
        LoginRobot.click(login, "登录")
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted()?.component?.className == main })
        assertEquals("13940200003", LoginRobot.storedUser()!!.phone)
    }
}
