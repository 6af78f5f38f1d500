/*
 * Walks the pay-password reset screen against the test server. The first step checks an SMS code,
 * and the next two take the new password and then its repeat. Each test ends by asking the server
 * whether a given password is accepted, not by trusting the screen.
 */
package com.zalbelor.user

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.login.LoginRobot
import com.zalbelor.user.payword.PayPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

/** Pay password `/user/pay_password_reset`: SMS code, the new password twice. */
@RunWith(AndroidJUnit4::class)
class PayPasswordTest {

    /**
     * Returns the server's answer code for this password. 200 means the server accepted it as the
     * current pay password.
     */
    private fun checkTradePassword(password: String) =
        AppRobot.call("api/user.checktradepass", "pay_password" to password, token = UserRobot.token()).get("code").asInt

    @Test
    fun setsANewPayPasswordAfterTheSmsCode() {
        UserRobot.start("13980060001")
        val screen = UserRobot.open<PayPasswordActivity>("/user/pay_password_reset")
        assertTrue(UserRobot.shows(screen, "13980060001"))
        LoginRobot.click(screen, "获取验证码")
        // Types the code the test server last sent to this phone, so it always matches.
        LoginRobot.type(screen, "请输入验证码", AppRobot.server.lastSmsCode("13980060001"))
        LoginRobot.click(screen, "下一步")
        assertTrue(AppRobot.waitUntil { UserRobot.shows(screen, "设置新的交易密码") })
        UserRobot.typeInField(screen, "654321")
        LoginRobot.click(screen, "下一步")
        UserRobot.typeInField(screen, "654321")
        LoginRobot.click(screen, "下一步")
        assertTrue(AppRobot.waitUntil { screen.isFinishing })
        assertEquals(200, checkTradePassword("654321"))
    }

    @Test
    fun aWrongCodeOrTwoDifferentEntriesChangeNothing() {
        UserRobot.start("13980060002")
        val screen = UserRobot.open<PayPasswordActivity>("/user/pay_password_reset")
        LoginRobot.click(screen, "获取验证码")
        // A code that was not sent keeps the screen on "验证手机号码", as checked below.
        LoginRobot.type(screen, "请输入验证码", "000000")
        LoginRobot.click(screen, "下一步")
        AppRobot.idle()
        assertTrue(UserRobot.shows(screen, "验证手机号码"))
        // The field is located by "000000", the text typed into it above.
        LoginRobot.type(screen, "000000", AppRobot.server.lastSmsCode("13980060002"))
        LoginRobot.click(screen, "下一步")
        AppRobot.waitUntil { UserRobot.shows(screen, "设置新的交易密码") }
        UserRobot.typeInField(screen, "111111")
        LoginRobot.click(screen, "下一步")
        UserRobot.typeInField(screen, "222222")
        LoginRobot.click(screen, "下一步")
        assertEquals("两次支付密码不一致", LoginRobot.toast())
        // The mismatch toast left the old password in place: "123456" still passes, so nothing
        // changed on the server.
        assertEquals(200, checkTradePassword("123456"))
    }
}
