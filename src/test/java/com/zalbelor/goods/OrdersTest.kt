/*
 * Tests the order list tabs, the order detail, the group purchase and the logistics screens on
 * orders made and moved through the server. Orders are created with GoodsKit.createOrder, then
 * paid, reminded or confirmed through the server to reach each state. The screens are opened by
 * route with a tab position or an order id. Each action is checked by polling order_status on the
 * server.
 */
package com.zalbelor.goods

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.logistic.LogisticActivity
import com.zalbelor.goods.order_detail.OrderDetailActivity
import com.zalbelor.goods.payOrder.OrderListFragment
import com.zalbelor.goods.payOrder.OrderManagerActivity
import com.zalbelor.goods.treeOrder.TreeOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
class OrdersTest {

    /**
     * A fresh user with a default address and one unpaid order of goods 101, returned as the token
     * and the order id.
     */
    private fun orderWithAddress(phone: String): Pair<String, Int> {
        val user = AppRobot.loginNewUser(phone)
        GoodsKit.addAddress(user.token)
        return user.token to GoodsKit.createOrder(user.token).get("order_id").asInt
    }

    /** Job 7: my orders, pending payment tab: pay, cancel, then delete the closed order. */
    @Test
    fun orderListPaysCancelsAndDeletes() {
        val (token, orderId) = orderWithAddress("13965000001")
        val a = AppRobot.open<OrderManagerActivity>("/goods/order_manager", Bundle().apply { putInt("position", 1) })
        assertTrue(GoodsKit.waitText(a, "去支付"))
        AppRobot.click(a, "去支付")
        // 去支付 starts the pay screen rather than paying in place.
        assertEquals("com.zalbelor.goods.pay.PayActivity", AppRobot.nextStarted()!!.component!!.className)

        AppRobot.click(a, "取消订单")
        GoodsKit.confirmPopup(a)
        // Cancelling leaves the order at status 0.
        assertTrue(AppRobot.waitUntil { GoodsKit.orderStatus(token, orderId) == 0 })
        // Opened without a position, the manager is expected to show the closed order with 删除订单.
        val all = AppRobot.open<OrderManagerActivity>("/goods/order_manager")
        assertTrue(GoodsKit.waitText(all, "删除订单"))
        AppRobot.click(all, "删除订单")
        GoodsKit.confirmPopup(all)
        // order_status=-1 lists every order, so an empty list means the delete reached the server.
        // The screen's texts are printed on failure.
        assertTrue(AppRobot.texts(all.window.decorView).toString(), AppRobot.waitUntil { GoodsKit.get("api/order/list?order_status=-1&page=1", token).getAsJsonArray("data").size() == 0 })
    }

    /** My orders: after a cancel in 待支付 (the list moves to 全部), every tab opens and lists its orders. */
    @Test
    fun everyTabListsItsOrdersAfterACancel() {
        // Four orders are made: the one to cancel, a second unpaid one, a paid one and a received
        // one from GoodsRobot.order, so 待支付 starts with 2.
        val (token, cancelled) = orderWithAddress("13965000006")
        GoodsKit.createOrder(token)
        GoodsKit.payOrder(token, GoodsKit.createOrder(token).get("order_id").asInt)
        GoodsRobot.order(token)
        val a = AppRobot.open<OrderManagerActivity>("/goods/order_manager", Bundle().apply { putInt("position", 0) })
        // Finds a tab's list fragment by its position field rather than by pager index.
        fun list(tab: Int) = a.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.position == tab }
        GoodsKit.tap(a, "待支付")
        assertTrue(AppRobot.waitUntil { list(1).getAdapter().itemCount == 2 })
        // The row of the order to cancel is found by its id in the adapter's snapshot.
        val row = list(1).getAdapter().snapshot().items.indexOfFirst { it.id == cancelled }
        // tvAction2 on that row is the cancel action, which is then confirmed in the popup.
        GoodsKit.clickInRow(list(1).view!!.findViewById(R.id.recyclerView), row, R.id.tvAction2)
        GoodsKit.confirmPopup(a)
        // After the cancel, the pager is expected to move to tab 0.
        assertTrue(AppRobot.waitUntil { GoodsKit.orderStatus(token, cancelled) == 0 && a.viewpager.currentItem == 0 })
        assertEquals("取消成功", GoodsKit.toast())
        // 待发货 as in the report; 待评价 leaves 待支付's page behind, 待收货 makes it again
        for (tab in listOf(2, 4, 3, 5, 6, 1, 0)) {
            val title = a.getTitleList()[tab]
            GoodsKit.tap(a, title)
            // Tab 0 lists all orders with status -1, and every other tab's index is also the
            // status it filters by.
            val status = if (tab == 0) -1 else tab
            val count = GoodsKit.get("api/order/list?order_status=$status&page=1", token).getAsJsonArray("data").size()
            // Each tab must be the current one and must hold as many rows as the server lists for
            // its status.
            assertTrue(title, AppRobot.waitUntil { a.viewpager.currentItem == tab && list(tab).getAdapter().itemCount == count })
        }
    }

    /** Job 7: a paid order: remind shipping (the stand-in merchant ships), logistics, receipt, review. */
    @Test
    fun orderListRemindsConfirmsAndReviews() {
        val (token, orderId) = orderWithAddress("13965000002")
        // The order is paid through the server, so it starts on tab 2.
        GoodsKit.payOrder(token, orderId)
        val a = AppRobot.open<OrderManagerActivity>("/goods/order_manager", Bundle().apply { putInt("position", 2) })
        assertTrue(GoodsKit.waitText(a, "提醒发货"))
        AppRobot.click(a, "提醒发货")
        // The server ships on a reminder, which gives status 3.
        assertTrue(AppRobot.waitUntil { GoodsKit.orderStatus(token, orderId) == 3 })

        val shipped = AppRobot.open<OrderManagerActivity>("/goods/order_manager", Bundle().apply { putInt("position", 3) })
        assertTrue(GoodsKit.waitText(shipped, "确认收货"))
        AppRobot.click(shipped, "查看物流")
        val logistic = AppRobot.nextStarted()!!
        // The logistics screen gets the order as a GoodNormalBean carrying the same id.
        assertEquals(orderId, (logistic.getSerializableExtra("orderBean") as GoodNormalBean).id)
        AppRobot.click(shipped, "确认收货")
        // The popup is answered through tv_cancel, and the wait below shows the receipt reaching
        // status 4.
        GoodsKit.confirmPopup(shipped, R.id.tv_cancel)
        assertTrue(AppRobot.waitUntil { GoodsKit.orderStatus(token, orderId) == 4 })

        val received = AppRobot.open<OrderManagerActivity>("/goods/order_manager", Bundle().apply { putInt("position", 4) })
        assertTrue(GoodsKit.waitText(received, "我要评价"))
        GoodsKit.routeIfMissing("/goods/comment")
        AppRobot.click(received, "我要评价")
        assertTrue(AppRobot.nextStarted()!!.hasExtra("orderBean"))
    }

    /** Job 8: the order detail shows the order and acts on it like the list. */
    @Test
    fun orderDetailShowsAndActs() {
        val (token, orderId) = orderWithAddress("13965000003")
        val a = AppRobot.open<OrderDetailActivity>("/goods/order_detail", Bundle().apply { putInt("orderId", orderId) })
        assertTrue(GoodsKit.waitText(a, "待付款"))
        val texts = AppRobot.texts(a.window.decorView)
        assertTrue(texts.containsAll(listOf("张三", "13800000000", "烟台红富士苹果", "取消订单", "去支付")))

        // The detail is opened again after paying, so the second screen loads the paid state.
        GoodsKit.payOrder(token, orderId)
        val paid = AppRobot.open<OrderDetailActivity>("/goods/order_detail", Bundle().apply { putInt("orderId", orderId) })
        assertTrue(GoodsKit.waitText(paid, "提醒发货"))
        AppRobot.click(paid, "提醒发货")
        // The reminder shows 已提醒 and moves the order to status 3.
        assertTrue(AppRobot.waitUntil { GoodsKit.toast() == "已提醒" })
        assertEquals(3, GoodsKit.orderStatus(token, orderId))
    }

    /** Job 9: my group purchase shows who has joined and the rule. */
    @Test
    fun groupPurchaseShowsItsProgress() {
        val user = AppRobot.loginNewUser("13965000004")
        GoodsKit.addAddress(user.token)
        // A group purchase is created with type product, which also sends goods 301 as product_id.
        val orderId = GoodsKit.createOrder(user.token, 301, 401, 1, "product").get("order_id").asInt
        GoodsKit.payOrder(user.token, orderId)
        val a = AppRobot.open<TreeOrderActivity>("/goods/tree_order", Bundle().apply { putInt("orderId", orderId) })
        assertTrue(AppRobot.waitUntil { AppRobot.texts(a.window.decorView).any { it.contains("满7人成团") } })
        assertEquals(0f, a.findViewById<androidx.constraintlayout.utils.widget.ImageFilterView>(R.id.imageView).crossfade)
        assertEquals(1f, a.findViewById<androidx.constraintlayout.utils.widget.ImageFilterView>(R.id.imageView7).crossfade)
    }

    /** Job 10: logistics of a shipped order; an order without a tracking number says so. */
    @Test
    fun logisticsShowsTheCourier() {
        val (token, orderId) = orderWithAddress("13965000005")
        val info = GoodsKit.get("api/order/info?id=$orderId", token).getAsJsonObject("data")
        val none = AppRobot.open<LogisticActivity>("/goods/logistic", Bundle().apply {
            // The bean carries the order number and an empty delivery number.
            putSerializable("orderBean", GoodNormalBean(orderId, info.get("order_no").asString, "", "", "", ""))
        })
        assertTrue(GoodsKit.waitText(none, "暂无该订单的物流信息"))

        GoodsKit.payOrder(token, orderId)
        // Paying and then reminding has the server ship the order and assign a delivery_no.
        AppRobot.call("api/order/remind", "order_id" to "$orderId", token = token)
        val shipped = GoodsKit.get("api/order/info?id=$orderId", token).getAsJsonObject("data")
        val a = AppRobot.open<LogisticActivity>("/goods/logistic", Bundle().apply {
            putSerializable("orderBean", GoodNormalBean(orderId, shipped.get("order_no").asString, shipped.get("delivery_no").asString, "", "", ""))
        })
        assertTrue(GoodsKit.waitText(a, shipped.get("delivery_no").asString))
        // The courier track must include the pickup event.
        assertTrue(AppRobot.texts(a.window.decorView).any { it.contains("快件已揽收") })
    }
}
