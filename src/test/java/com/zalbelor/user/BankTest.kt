/*
 * Adds a personal bank card through the bank manager's steps: trade password, card type, card
 * number, phone, SMS code and branch location. It also chooses a card in select mode, where the
 * choice goes to the event view model's selectBank and the screen finishes. The choose test signs
 * its card through the API first, with the bank SMS and sign calls.
 */
package com.zalbelor.user

import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.login.LoginRobot
import com.zalbelor.user.BankManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

/** Bank cards `/user/bank_manager`: add a personal card through its steps, and choose one. */
@RunWith(AndroidJUnit4::class)
class BankTest {

    @Test
    fun addsAPersonalCardAfterTheTradePassword() {
        UserRobot.start("13980050001")
        val bank = UserRobot.open<BankManagerActivity>("/user/bank_manager")
        LoginRobot.click(bank, "添加新卡")
        // A wrong trade password gives its toast and keeps the steps from going on; 123456 then
        // passes.
        UserRobot.typeInField(bank, "000000")
        AppRobot.waitUntil { LoginRobot.toast() == "交易密码错误" }
        assertEquals("交易密码错误", LoginRobot.toast())
        UserRobot.typeInField(bank, "123456")
        AppRobot.waitUntil { UserRobot.shows(bank, "银行卡（个人账户）") }
        LoginRobot.click(bank, "银行卡（个人账户）")
        LoginRobot.type(bank, "输入银行卡号", "6222020000000000002")
        LoginRobot.click(bank, "提交卡号")
        // The bank's name is shown for the number before the phone step.
        assertTrue(UserRobot.shows(bank, "中国工商银行"))
        LoginRobot.type(bank, "请输入您的手机号码", "13980050001")
        LoginRobot.click(bank, "获取验证码")
        LoginRobot.type(bank, "请输入验证码", AppRobot.server.lastSmsCode("13980050001"))
        LoginRobot.type(bank, "请输入您的开户地点", "北京朝阳")
        LoginRobot.click(bank, "提交卡号")
        // The signed card shows 已签约 and the submit form is gone.
        assertTrue(AppRobot.waitUntil { UserRobot.shows(bank, "已签约") && !UserRobot.shows(bank, "提交卡号") })
    }

    @Test
    fun choosesACardForPaying() {
        UserRobot.start("13980050002")
        AppRobot.call("api/common/bank_sms", "phone" to "13980050002", "bank_no" to "6217000000000000003", token = UserRobot.token())
        AppRobot.call("api/sendSmsSign", "bank_no" to "6217000000000000003", "bank_phone" to "13980050002",
            "code" to AppRobot.server.lastSmsCode("13980050002"), "bank_address" to "上海", token = UserRobot.token())
        // selectBank together with isFromPay opens the list for choosing.
        val bank = UserRobot.open<BankManagerActivity>("/user/bank_manager", bundleOf("selectBank" to true, "isFromPay" to true))
        AppRobot.waitUntil { UserRobot.shows(bank, "6217000000000000003") }
        LoginRobot.click(bank, "6217000000000000003")
        assertEquals("6217000000000000003", bank.eventViewModel.selectBank.value!!.bankNumber)
        assertTrue(bank.isFinishing)
    }
}
