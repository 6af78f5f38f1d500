package com.zalbelor.user

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.login.LoginRobot
import com.zalbelor.user.withdraw.WithDrawActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

/** Withdraw `/user/with_draw` to Alipay or a bank card; an empty amount and one over the balance are refused. */
@RunWith(AndroidJUnit4::class)
class WithdrawTest {

    private fun withdraw(phone: String): WithDrawActivity {
        UserRobot.start(phone)
        UserRobot.verifyRealName()
        return UserRobot.open("/user/with_draw")
    }

    private fun amount(screen: WithDrawActivity, money: String) {
        screen.mDataBinding.etPrice.setText(money)
        AppRobot.idle()
    }

    private fun confirm(screen: WithDrawActivity, toast: String) {
        UserRobot.tap(screen, "确认提现")
        AppRobot.waitUntil { LoginRobot.toast() == toast }
        assertEquals(toast, LoginRobot.toast())
    }

    @Test
    fun withdrawsToAlipay() {
        val screen = withdraw("13980040001")
        screen.mDataBinding.viewAlipay.performClick()
        screen.mDataBinding.tvAliPay.performClick()
        AppRobot.idle()
        AppRobot.find<EditText>(UserRobot.root(screen)) { it.hint == "支付宝账号" }!!.setText("zhangsan@example.com")
        AppRobot.click(screen, "确定")
        amount(screen, "100")
        confirm(screen, "申请提现成功")
        assertEquals("899.00", UserRobot.serverUser().get("money").asString)
    }

    @Test
    fun withdrawsToTheDefaultBankCard() {
        UserRobot.start("13980040002")
        UserRobot.verifyRealName()
        AppRobot.call("api/common/bank_sms", "phone" to "13980040002", "bank_no" to "6222020000000000001", token = UserRobot.token())
        AppRobot.call("api/sendSmsSign", "bank_no" to "6222020000000000001", "bank_phone" to "13980040002",
            "code" to AppRobot.server.lastSmsCode("13980040002"), "bank_address" to "北京", token = UserRobot.token())
        val screen = UserRobot.open<WithDrawActivity>("/user/with_draw")
        assertEquals("银行支付(中国工商银行*0001)", screen.mDataBinding.tvSelectBank.text.toString())
        screen.mDataBinding.viewBankPay.performClick()
        amount(screen, "50")
        confirm(screen, "申请提现成功")
        assertEquals("949.00", UserRobot.serverUser().get("money").asString)
    }

    @Test
    fun refusesAnEmptyAmountAndOneOverTheBalance() {
        val screen = withdraw("13980040003")
        screen.mDataBinding.viewAlipay.performClick()
        confirm(screen, "请输入提现金额")
        amount(screen, "2000")
        confirm(screen, "余额不足")
        assertEquals("999.00", UserRobot.serverUser().get("money").asString)
    }
}
