/*
 * Robolectric tests of the order payment screen, each driving one pay type from choice to result.
 * openPay gives every test a fresh user and order, opens PayActivity through the router and waits
 * until the pay types have loaded. A test then taps a pay type and clicks 立即支付. Balance and bank
 * payment then need the trade password, typed into the popup by enterPassword. Results are checked
 * on the screen, in toasts, in the next started intent and in the order status read back from the
 * server. WeChatApp and AlipayApp record what the app sent them and can be told beforehand to
 * answer paid.
 */
package com.zalbelor.goods

import android.os.Bundle
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.bean.SelectBankBean
import com.eg.android.AlipayGphone.AlipayApp
import com.google.gson.Gson
import com.tencent.mm.WeChatApp
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.pay.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
class PayTest {

    /**
     * Returns the open screen, the order's id and the user's token; callers destructure only what
     * they need, as in val (a).
     */
    private fun openPay(phone: String): Triple<PayActivity, Int, String> {
        val user = AppRobot.loginNewUser(phone)
        GoodsKit.addAddress(user.token)
        // createOrder answers JSON text, parsed into the OrderBean whose order_id the tests
        // compare against later.
        val order = Gson().fromJson(GoodsKit.createOrder(user.token), OrderBean::class.java)
        val a = AppRobot.open<PayActivity>("/goods/pay_order", Bundle().apply { putSerializable("orderBean", order) })
        // the server's pay types are in once the first open one is chosen
        assertTrue(AppRobot.waitUntil { a.payModel.payType.value.isNotEmpty() })
        return Triple(a, order.order_id, user.token)
    }

    /**
     * Needs the password popup to be open already, so call it only after clicking 立即支付; it types
     * into et_pwd and confirms with tv_confirm.
     */
    private fun enterPassword(a: PayActivity, pwd: String) {
        GoodsKit.popup(a).findViewById<EditText>(com.alvotia.base.R.id.et_pwd).setText(pwd)
        GoodsKit.clickInPopup(a, com.alvotia.base.R.id.tv_confirm)
    }

    /** The pay page's title shows in the screen's bar, whose back button closes the screen. */
    @Test
    fun thePayScreenHasItsTitleAndBackButton() {
        val (a) = openPay("13964000007")
        assertEquals("支付订单", a.getTitleView()!!.text.toString())
        assertTrue(a.getTitleView()!!.isShown)
        // Tapping the bar's back view must finish the activity.
        GoodsKit.tap(a.getBackView()!!)
        assertTrue(a.isFinishing)
    }

    /** Job 6: balance with the trade password; a wrong one is refused, the right one pays. */
    @Test
    fun balancePaysWithTheTradePassword() {
        val (a, orderId) = openPay("13964000001")
        GoodsKit.tap(a, "余额支付")
        AppRobot.click(a, "立即支付")
        // 654321 is refused and 123456 is accepted, so the test takes 123456 as the new account's
        // trade password.
        enterPassword(a, "654321")
        assertTrue(AppRobot.waitUntil { GoodsKit.toast() == "交易密码错误" })
        // After the refusal the pay button is still shown, so the screen stayed on the unpaid
        // form.
        assertTrue(AppRobot.findText(a.window.decorView, "立即支付") != null)

        // The popup closed with the refusal, so the button has to be clicked again to reopen it.
        AppRobot.click(a, "立即支付")
        enterPassword(a, "123456")
        assertTrue(GoodsKit.waitText(a, "支付成功"))
        assertEquals("支付成功", a.getTitleView()!!.text.toString())
        AppRobot.click(a, "查看订单")
        // nextStarted gives the intent the success screen fired; it must target the order detail
        // with the same order id, and the pay screen must finish.
        val next = AppRobot.nextStarted()!!
        assertEquals("com.zalbelor.goods.order_detail.OrderDetailActivity", next.component!!.className)
        assertEquals(orderId, next.getIntExtra("orderId", 0))
        assertTrue(a.isFinishing)
    }

    /** Bank payment asks /user/bank_manager for a card, takes the one it posts, then pays. */
    @Test
    fun bankPaysWithTheChosenCard() {
        val (a, orderId, token) = openPay("13964000002")
        // Binds a card on the server first: bank_sms makes the server record a code, which
        // sendSmsSign then sends back, so the calls must run in this order.
        AppRobot.call("api/common/bank_sms", "phone" to "13964000002", "bank_no" to "6222020000000000001", token = token)
        AppRobot.call("api/sendSmsSign", "bank_no" to "6222020000000000001", "bank_phone" to "13964000002", "bank_address" to "北京",
            "code" to AppRobot.server.lastSmsCode("13964000002"), token = token)
        val card = AppRobot.call("api/bank.list", token = token).getAsJsonArray("data")[0].asJsonObject

        // The bank manager route must resolve before the tap, since the test reads the intent the
        // tap starts.
        GoodsKit.routeIfMissing("/user/bank_manager")
        GoodsKit.tap(a, "银行支付")
        val ask = AppRobot.nextStarted()!!
        assertTrue(ask.getBooleanExtra("selectBank", false) && ask.getBooleanExtra("isFromPay", false))
        // Posting a SelectBankBean on the shared event model acts as the bank screen's answer; the
        // label then shows the card's bank name and the last four digits of 6222020000000000001,
        // *0001.
        a.eventViewModel.selectBank.value = SelectBankBean(card.get("bank_name").asString, card.get("bank_no").asString, card.get("id").asInt, "13964000002", "")
        assertTrue(GoodsKit.waitText(a, "银行支付(中国工商银行*0001)"))

        AppRobot.click(a, "立即支付")
        enterPassword(a, "123456")
        assertTrue(GoodsKit.waitText(a, "支付成功"))
        // Status 2 is what every successful payment in these tests leaves on the order.
        assertEquals(2, GoodsKit.orderStatus(token, orderId))
    }

    /** Alipay and WeChat Pay go to their apps, which answer unpaid: the order stays unpaid. */
    @Test
    fun paymentAppsAnswerUnpaidUnlessPaid() {
        // Without answerNextPaid the payment app answers unpaid, so the screen shows 支付失败.
        val (a, orderId, token) = openPay("13964000004")
        GoodsKit.tap(a, "微信支付")
        AppRobot.click(a, "立即支付")
        assertTrue(GoodsKit.waitText(a, "支付失败"))
        assertEquals("Sign=WXPay", WeChatApp.lastRequest()!!.packageValue)
        // Status 1 is the unpaid state, unchanged by the failed attempt.
        assertEquals(1, GoodsKit.orderStatus(token, orderId))

        // A second user and order are used for Alipay; screen a stays open meanwhile.
        val (b) = openPay("13964000003")
        GoodsKit.tap(b, "支付宝支付")
        AppRobot.click(b, "立即支付")
        assertTrue(GoodsKit.waitText(b, "支付失败"))
        assertTrue(AlipayApp.lastOrderInfo()!!.contains("method=alipay.trade.app.pay"))
    }

    /** A paid answer of WeChat or Alipay reaches the server (WeChat first: its answer reaches every open pay screen). */
    @Test
    fun paidAnswersOfThePaymentAppsPayTheOrder() {
        // Each case gives the phone, the pay type's label and the call that makes that app's next
        // answer paid; if Alipay ran first, its screen would still be open when WeChat's answer
        // went out.
        for ((phone, type, paid) in listOf(Triple("13964000005", "微信支付", WeChatApp::answerNextPaid),
                Triple("13964000006", "支付宝支付", AlipayApp::answerNextPaid))) {
            val (a, orderId, token) = openPay(phone)
            // The paid answer has to be armed before 立即支付 sends the request.
            paid()
            GoodsKit.tap(a, type)
            AppRobot.click(a, "立即支付")
            assertTrue(GoodsKit.waitText(a, "支付成功"))
            assertEquals(2, GoodsKit.orderStatus(token, orderId))
        }
    }
}
