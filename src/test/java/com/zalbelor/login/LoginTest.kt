/*
 * Drives the login screen through password login, its validation messages, SMS-code login, the
 * agreement link and a failed WeChat authorisation. Each test prepares the server side, opens a
 * fresh login screen, types into fields found by their shown text and clicks by label. It then
 * asserts on the latest toast, the next activity the app starts and the user it stores. Results
 * that need a server round trip are polled with AppRobot.waitUntil, while checks the screen makes
 * on its own are asserted right after the click.
 */
package com.zalbelor.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.bean.WxLogInEventBean
import config.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1400dp")
class LoginTest {

    /** Job 1: phone and password; the user is stored and the app asks for its main screen. */
    @Test
    fun passwordLoginStoresTheUserAndOpensMain() {
        LoginRobot.account("13940100001", "abc12345")
        // The class name returned here is what the started intent's component is compared with
        // once login succeeds.
        val main = LoginRobot.routeTo("/app/MainActivity")
        val login = LoginRobot.openLogin()
        LoginRobot.type(login, "请输入手机号", "13940100001")
        LoginRobot.type(login, "请输入密码", "abc12345")
        // Ticked before logging in, because the rules test shows that an unticked box stops login
        // with its own toast.
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        LoginRobot.click(login, "登录")
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted()?.component?.className == main })
        assertEquals("13940100001", LoginRobot.storedUser()!!.phone)
        // The token comes from the server, so only its presence is checked.
        assertTrue(LoginRobot.storedUser()!!.token.isNotEmpty())
        assertTrue(login.isFinishing)
    }

    /** The login button's rules, in the order the code checks them, each with its own message. */
    @Test
    fun loginRulesShowTheirMessages() {
        LoginRobot.account("13940100002", "abc12345")
        val login = LoginRobot.openLogin()
        LoginRobot.click(login, "登录")
        assertEquals("请阅读并勾选相关协议", LoginRobot.toast())
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        // Ten digits, one short of the eleven used everywhere else, so the phone rule fails before
        // the password is looked at.
        LoginRobot.type(login, "请输入手机号", "1394010000")
        LoginRobot.click(login, "登录")
        assertEquals("请输入正确的手机号", LoginRobot.toast())
        // The field is now found by the ten digits typed into it, since its hint no longer shows.
        LoginRobot.type(login, "1394010000", "13940100002")
        LoginRobot.click(login, "登录")
        assertEquals("请输入密码", LoginRobot.toast())
        LoginRobot.type(login, "请输入密码", "wrong-pwd")
        LoginRobot.click(login, "登录")
        // Unlike the earlier rules, a wrong password is known only after the server answers, hence
        // the wait.
        assertTrue(AppRobot.waitUntil { LoginRobot.toast() == "密码错误" })
        assertEquals(null, LoginRobot.storedUser())
    }

    /** Job 2: the code is sent (the stand-in logs it), then phone and code log in. */
    @Test
    fun smsLoginWithTheCodeSent() {
        LoginRobot.account("13940100003", "abc12345")
        // Keeps the code sent when the account was created, so the wait below can tell when a new
        // one arrives.
        val registerCode = AppRobot.server.lastSmsCode("13940100003")
        val main = LoginRobot.routeTo("/app/MainActivity")
        val login = LoginRobot.openLogin()
        LoginRobot.click(login, "验证码登录")
        LoginRobot.type(login, "请输入手机号", "13940100003")
        LoginRobot.click(login, "发送验证码")
        assertTrue(AppRobot.waitUntil { AppRobot.server.lastSmsCode("13940100003") != registerCode })
        // The countdown label, digits followed by s as in 60s, shows once the send button starts
        // counting.
        assertTrue(AppRobot.waitUntil { LoginRobot.texts(login).any { it.matches(Regex("\\d+s")) } })
        LoginRobot.type(login, "请输入验证码", AppRobot.server.lastSmsCode("13940100003"))
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        LoginRobot.click(login, "登录")
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted()?.component?.className == main })
        assertEquals("登录成功", LoginRobot.toast())
        assertEquals("13940100003", LoginRobot.storedUser()!!.phone)
    }

    /** Job 7: the agreement link asks the router for the web screen with the agreement's address. */
    @Test
    fun agreementLinkOpensTheAgreement() {
        val html = LoginRobot.routeTo("/app/html")
        val login = LoginRobot.openLogin()
        LoginRobot.tap(login, "勾选即代表同意《用户协议》", "用户协议")
        val next = AppRobot.nextStarted()!!
        assertEquals(html, next.component!!.className)
        assertEquals(UrlConfig.getUserAgreementUrl(), next.getStringExtra("url"))
    }

    /** A failed WeChat authorisation (status 101) shows its reason and logs nobody in. */
    @Test
    fun failedWechatAuthShowsItsReason() {
        val login = LoginRobot.openLogin()
        // Posts straight to the event LiveData the screen observes, with status 101 and an empty
        // code; idle then lets the observer run.
        login.eventViewModel.wxOAuthCode.value = WxLogInEventBean(101, "", "授权失败")
        AppRobot.idle()
        assertEquals("授权失败", LoginRobot.toast())
        assertEquals(null, AppRobot.nextStarted())
        assertNotEquals(true, login.isFinishing)
    }
}
