/*
 * Tests the order confirmation screen through its two entries: straight from a goods detail with
 * one spec and quantity, and from the cart with a list of cart ids. Both tests wait for the
 * default address and submit. They then check the PayActivity extras and the orders the server
 * made.
 */
package com.zalbelor.goods

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.bean.AddressBean
import com.google.gson.Gson
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.commit_order.CommitOrderActivity
import com.zalbelor.goods.detail.WhoBeanNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
class CommitOrderTest {

    /**
     * Searches the view tree depth-first for the first EditText, which the first test takes as the
     * remark field.
     */
    private fun editText(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editText(v.getChildAt(it)) }
        else -> null
    }

    /** Job 5, one goods: the default address, a remark and the totals; creating goes to pay. */
    @Test
    fun orderOfOneGoodsWithDefaultAddressGoesToPay() {
        val user = AppRobot.loginNewUser("13963000001")
        GoodsKit.addAddress(user.token)
        val a = AppRobot.open<CommitOrderActivity>("/goods/order_commit", Bundle().apply {
            putBoolean("isFromDetail", true)
            // Goods 101, spec 201, quantity 2, passed as the goods detail would pass them.
            putSerializable("fromDetailData", PostBodyBeanNew(101, listOf(WhoBeanNew("201", "2"))))
        })
        // The screen shows the name and phone joined by six spaces.
        assertTrue(GoodsKit.waitText(a, "张三      13800000000"))
        assertTrue(GoodsKit.waitText(a, "59.80"))
        editText(a.window.decorView)!!.setText("请尽快发货")
        AppRobot.click(a, "提交订单")
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted() != null })
        val pay = AppRobot.nextStarted()!!
        assertEquals("com.zalbelor.goods.pay.PayActivity", pay.component!!.className)
        // The created order reaches the pay screen as orderBean, and its id leads back to the
        // server's record.
        val order = pay.getSerializableExtra("orderBean") as OrderBean
        val info = GoodsKit.get("api/order/info?id=${order.order_id}", user.token).getAsJsonObject("data")
        assertEquals("请尽快发货", info.get("remark").asString)
        // The remark is stored, and the order has status 1 because it is not yet paid.
        assertEquals(1, info.get("order_status").asInt)
    }

    /** Job 5, the cart: an address chosen on /user/address_manager, then one order per store. */
    @Test
    fun cartOrderWithChosenAddressGoesToPay() {
        val user = AppRobot.loginNewUser("13963000002")
        GoodsKit.addAddress(user.token)
        // The first address added is the default, which the screen shows first. 李四 is the one to
        // choose.
        GoodsKit.addAddress(user.token, "李四")
        GoodsKit.addToCart(user.token, 101, 201, 1)
        GoodsKit.addToCart(user.token, 107, 208, 1)
        // Collects every cart id across the groups that the cart list returns.
        val carts = GoodsKit.get("api/list.card?page=1", user.token).getAsJsonObject("data").getAsJsonArray("data")
            .flatMap { it.asJsonObject.getAsJsonArray("cart_list") }.map { it.asJsonObject.get("cart_id").asString }
        val a = AppRobot.open<CommitOrderActivity>("/goods/order_commit", Bundle().apply { putString("cart_ids", carts.joinToString(",")) })
        assertTrue(GoodsKit.waitText(a, "张三      13800000000"))

        // Without a route the address tap would have nowhere to go, so this gives the path a plain
        // destination.
        GoodsKit.routeIfMissing("/user/address_manager")
        GoodsKit.tap(a.findViewById<View>(R.id.tv_address))
        // The address manager is asked for in selection mode.
        assertTrue(AppRobot.nextStarted()!!.getBooleanExtra("needSelect", false))
        val li = GoodsKit.get("api/address/index", user.token).getAsJsonArray("data")
            .map { Gson().fromJson(it, AddressBean::class.java) }.first { it.receive_name == "李四" }
        li.isClick = true
        // Plays the address screen's part by posting the chosen address to the event view model
        // that the confirmation screen observes.
        a.eventViewModel.selectAddressBean.value = li
        assertTrue(GoodsKit.waitText(a, "李四      13800000000"))

        AppRobot.click(a, "提交订单")
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted() != null })
        val pay = AppRobot.nextStarted()!!
        // The ids reach the pay screen comma-separated.
        assertEquals(2, pay.getStringExtra("ids")!!.split(",").size)
        val first = pay.getStringExtra("ids")!!.split(",")[0]
        assertEquals("李四", GoodsKit.get("api/order/info?id=$first", user.token).getAsJsonObject("data").get("receive_name").asString)
        // Submitting from the cart also empties the cart on the server.
        assertEquals(0, GoodsKit.get("api/list.card?page=1", user.token).getAsJsonObject("data").getAsJsonArray("data").size())
        assertNotNull(pay.getStringExtra("total_price"))
    }
}
