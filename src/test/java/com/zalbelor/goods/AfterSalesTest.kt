/*
 * Drives the after-sale screens end to end against the test server. Each test logs in a fresh user
 * with its own phone number and makes a received order through GoodsRobot.order. It then either
 * fills the apply form on screen or applies through the server and works on the after-sale detail.
 * Order status is read back from the server to see whether a request reached it.
 */
package com.zalbelor.goods

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.goods.after_sales.AfterSaleActivity
import com.zalbelor.goods.after_sales.AfterSaleDetailActivity
import com.zalbelor.goods.after_sales.ApplySuccActivity
import com.zalbelor.goods.after_sales.SaleInputActivity
import com.zalbelor.goods.logistic.LogisticActivity
import com.zalbelor.goods.refund.RefundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1400dp")
class AfterSalesTest {

    /**
     * Waits for the goods name, which shows once the order has loaded. The timeout is not asserted
     * here, so a failed load surfaces as a failed tap afterwards.
     */
    private fun orderDetail(orderId: Int): Activity {
        val detail: Activity = AppRobot.open("/goods/order_detail", Bundle().apply { putInt("orderId", orderId) })
        AppRobot.waitUntil { AppRobot.texts(detail.window.decorView).contains("烟台红富士苹果") }
        return detail
    }

    private fun status(token: String, orderId: Int) =
        GoodsRobot.api("api/order/info?id=$orderId", token).getAsJsonObject("data").get("order_status").asInt

    /** Job 3: from the order, a return with reason, amount and a photo is applied for and shows as submitted. */
    @Test
    fun returnIsAppliedFromTheOrder() {
        val user = AppRobot.loginNewUser("13970200001")
        // The order comes back already paid, reminded and confirmed through the server.
        val orderId = GoodsRobot.order(user.token)
        GoodsRobot.tap(orderDetail(orderId), "申请售后")
        val select = AppRobot.follow<AfterSaleActivity>()
        GoodsRobot.tap(select, "退货退款")
        val apply = AppRobot.follow<RefundActivity>()
        AppRobot.waitUntil { AppRobot.texts(apply.window.decorView).any { it.contains("退货") } }
        GoodsRobot.tap(apply, "退款原因")
        GoodsRobot.tap(apply, "质量问题")
        // The first row of recyclerView opens the picture picker, which pick then answers with one
        // temporary PNG.
        apply.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        GoodsRobot.pick(1)
        // an amount that is no number is asked for again
        val amount = apply.findViewById<EditText>(R.id.edt_price)
        // The form fills in the amount itself, and the value is kept to put back after the failed
        // attempt.
        val full = amount.text.toString()
        amount.setText(".")
        GoodsRobot.tap(apply, "提交申请")
        assertEquals("请输入退款金额", GoodsRobot.toast())
        amount.setText(full)
        GoodsRobot.tap(apply, "提交申请")
        // Looks for the success screen among the started activities, allowing 20_000 for the
        // upload and the apply.
        val done = AppRobot.waitUntil(20_000) { AppRobot.nextStarted()?.component?.className == ApplySuccActivity::class.java.name }
        assertTrue(done)
        // On success both the form and the type choice close.
        assertTrue(apply.isFinishing && select.isFinishing)
        val succ = AppRobot.follow<ApplySuccActivity>()
        assertTrue(AppRobot.texts(succ.window.decorView).contains("售后申请已提交"))
        // The server reports status 5 once the application is stored.
        assertEquals(5, status(user.token, orderId))
    }

    /** An after-sale with no reason is refused on the phone and never reaches the server. */
    @Test
    fun afterSaleWithoutReasonIsRefused() {
        val user = AppRobot.loginNewUser("13970200002")
        val orderId = GoodsRobot.order(user.token)
        GoodsRobot.tap(orderDetail(orderId), "申请售后")
        GoodsRobot.tap(AppRobot.follow<AfterSaleActivity>(), "换货")
        val apply = AppRobot.follow<RefundActivity>()
        // Lets the form load before the empty submit.
        AppRobot.idle()
        GoodsRobot.tap(apply, "提交申请")
        assertEquals("请选择换货原因", GoodsRobot.toast())
        // Status 4 is what GoodsRobot.order leaves, so an unchanged status shows that no
        // application was sent.
        assertEquals(4, status(user.token, orderId))
    }

    /** Job 3: the after-sale detail asks for the return parcel; the courier and number entered finish the refund. */
    @Test
    fun returnShipmentIsEntered() {
        val user = AppRobot.loginNewUser("13970200003")
        val orderId = GoodsRobot.order(user.token)
        // The return (refund_type 1, 29.90) is applied through the server, so the test starts at
        // the detail rather than at the form.
        AppRobot.call("api/refund/apply", "order_id" to "$orderId", "goods_status" to "1", "refund_type" to "1",
            "refund_remark" to "质量问题", "images" to "", "amount" to "29.90", "supplement" to "", token = user.token)
        GoodsRobot.tap(orderDetail(orderId), "售后详情")
        val detail = AppRobot.follow<AfterSaleDetailActivity>()
        // The consent text shows that the detail has loaded the application.
        assertTrue(AppRobot.waitUntil { AppRobot.texts(detail.window.decorView).contains("商家已同意，请寄回商品") })
        GoodsRobot.tap(detail, "填写物流")
        val input = AppRobot.follow<SaleInputActivity>()
        AppRobot.idle()
        GoodsRobot.tap(input, "请选择物流公司")
        GoodsRobot.tap(input, "顺丰速运")
        GoodsRobot.type(input, "请输入运单号", "SF1234567890")
        GoodsRobot.tap(input, "提交")
        assertTrue(AppRobot.waitUntil { input.isFinishing })
        // Once the parcel is entered, the detail is expected to refresh to 退款成功 and to list the
        // waybill number.
        assertTrue(AppRobot.waitUntil { AppRobot.texts(detail.window.decorView).contains("退款成功") })
        assertTrue(AppRobot.texts(detail.window.decorView).contains("SF1234567890"))
    }

    /** An exchange that the merchant has reshipped shows its parcel's track and is confirmed as received from the after-sale detail. */
    @Test
    fun exchangeIsConfirmedReceived() {
        val user = AppRobot.loginNewUser("13970200004")
        val orderId = GoodsRobot.order(user.token)
        // An exchange is refund_type 2 and carries no amount. Its return parcel is then entered
        // through api/refund/delivery.
        AppRobot.call("api/refund/apply", "order_id" to "$orderId", "goods_status" to "1", "refund_type" to "2",
            "refund_remark" to "尺寸/规格不合适", "images" to "", "amount" to "", "supplement" to "", token = user.token)
        AppRobot.call("api/refund/delivery", "order_id" to "$orderId", "delivery_no" to "SF1234567890", "delivery_code" to "SF", token = user.token)
        // The after-sale detail is opened by its route with the order id.
        val detail: Activity = AppRobot.open("/goods/after_sale_apply_detail", Bundle().apply { putInt("orderId", orderId) })
        AppRobot.waitUntil { AppRobot.texts(detail.window.decorView).contains("确认收货") }
        assertTrue(AppRobot.texts(detail.window.decorView).containsAll(listOf("换货信息", "换货原因", "查看物流")))
        GoodsRobot.tap(detail, "查看物流")
        val track = AppRobot.follow<LogisticActivity>()
        // the track is the new parcel's that the merchant sent, not the returned one's
        val reshipped = GoodsRobot.api("api/refund/detail?order_id=$orderId", user.token).getAsJsonObject("data").get("re_delivery_no").asString
        assertTrue(AppRobot.waitUntil { AppRobot.texts(track.window.decorView).contains(reshipped) })
        // still on its way: taken in by the courier, not yet signed for
        val events = AppRobot.texts(track.window.decorView)
        assertTrue(events.any { it.contains("快件已揽收") } && events.none { it.contains("快件已签收") })
        // The first tap opens a confirmation, and its 确认收到 button makes the request.
        GoodsRobot.tap(detail, "确认收货")
        GoodsRobot.tap(detail, "确认收到")
        assertTrue(AppRobot.waitUntil { detail.isFinishing })
        // After confirming, the order is back at status 4.
        assertEquals(4, status(user.token, orderId))
    }
}
