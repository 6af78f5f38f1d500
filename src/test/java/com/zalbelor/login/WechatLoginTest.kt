/*
 * Runs WeChat login with WechatApp.account choosing which WeChat account the authorisation answers
 * for. It covers an account already bound to a phone, a new one that must bind a phone, and a new
 * one whose binding is cancelled. A bound account goes straight to the main screen. An unbound one
 * lands on the 绑定手机号 form with a user already stored but holding an empty phone.
 */
package com.zalbelor.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot
import wechat.WechatApp

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1400dp")
class WechatLoginTest {

    /** Job 6: a WeChat account with a bound phone logs straight in. */
    @Test
    fun wechatLoginOfABoundAccountOpensMain() {
        // Binds the account before the UI runs: a WeChat login with the same code yields a token,
        // then a bind_mobile SMS and api/bindMobile attach the phone.
        val token = LoginRobot.get("api/wechatLogin", "", "code" to "wx-13940300001", "loginByWx" to "true")
            .getAsJsonObject("data").get("token").asString
        AppRobot.call("api/common/sms", "phone" to "13940300001", "type" to "bind_mobile")
        LoginRobot.get("api/bindMobile", token, "phone" to "13940300001", "code" to AppRobot.server.lastSmsCode("13940300001"))
        // Must match the code used above, so the button logs in as the account just bound.
        WechatApp.account = "wx-13940300001"
        val main = LoginRobot.routeTo("/app/MainActivity")
        val login = LoginRobot.openLogin()
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        LoginRobot.clickWechat(login)
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted()?.component?.className == main })
        assertEquals("13940300001", LoginRobot.storedUser()!!.phone)
    }

    /** Job 5: a new WeChat account binds a phone, then the app opens. */
    @Test
    fun newWechatAccountBindsAPhone() {
        WechatApp.account = "wx-13940300002"
        val main = LoginRobot.routeTo("/app/MainActivity")
        val login = LoginRobot.openLogin()
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        LoginRobot.clickWechat(login)
        assertTrue(AppRobot.waitUntil { "绑定手机号" in LoginRobot.texts(login) })
        LoginRobot.type(login, "请输入手机号", "13940300002")
        LoginRobot.click(login, "发送验证码")
        // No code was sent to this number before, so any non-null code is the fresh one.
        assertTrue(AppRobot.waitUntil { AppRobot.server.lastSmsCode("13940300002") != null })
        LoginRobot.type(login, "请输入验证码", AppRobot.server.lastSmsCode("13940300002"))
        LoginRobot.click(login, "绑定")
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted()?.component?.className == main })
        assertEquals("绑定成功", LoginRobot.toast())
        assertEquals("13940300002", LoginRobot.storedUser()!!.phone)
    }

    /** Job 5, the other way: cancel binding, confirm, and the WeChat user is logged out. */
    @Test
    fun cancelBindingLogsOut() {
        WechatApp.account = "wx-13940300003"
        val login = LoginRobot.openLogin()
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        LoginRobot.clickWechat(login)
        assertTrue(AppRobot.waitUntil { "绑定手机号" in LoginRobot.texts(login) })
        assertEquals("", LoginRobot.storedUser()!!.phone)
        LoginRobot.tap(login, "取消绑定？返回登录", "返回登录")
        // Confirming clears the stored user and brings back the plain login form, recognised by
        // 忘记密码.
        AppRobot.click(login, "确认")
        assertEquals(null, LoginRobot.storedUser())
        assertTrue(AppRobot.waitUntil { "忘记密码" in LoginRobot.texts(login) })
    }
}
