/*
 * Exercises the cart screen on items added through the server. The 结算(n) label counts the selected
 * pieces, and each change made on screen is checked there and on the server.
 */
package com.zalbelor.goods

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.goods.car.CarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
class CartTest {

    /**
     * The total shown for the current selection.
     */
    private fun price(a: CarActivity) = a.findViewById<android.widget.TextView>(R.id.tv_price).text.toString()

    /** Job 4: select and recalculate, change a number, delete a line, check out. */
    @Test
    fun cartSelectsChangesDeletesAndChecksOut() {
        val user = AppRobot.loginNewUser("13962000001")
        // Two lines are added: two pieces of spec 201 and one of spec 203, so selecting all reads
        // 结算(3).
        GoodsKit.addToCart(user.token, 101, 201, 2)
        GoodsKit.addToCart(user.token, 102, 203, 1)
        val a = AppRobot.open<CarActivity>("/goods/shopCar")
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppRobot.waitUntil { a.adapter.itemCount == 2 })

        GoodsKit.tap(a, "全选")
        assertTrue(AppRobot.waitUntil { AppRobot.findText(a.window.decorView, "结算(3)") != null })
        val both = price(a)
        // everything unselected again: checkout takes nothing from the last selection
        GoodsKit.tap(a, "全选")
        AppRobot.click(a, "结算")
        assertNull(AppRobot.nextStarted())
        GoodsKit.tap(a, "全选")
        assertTrue(AppRobot.waitUntil { AppRobot.findText(a.window.decorView, "结算(3)") != null })

        // Adding one on row 0 takes the count from 3 to 4.
        GoodsKit.clickInRow(list, 0, R.id.tv_add)
        assertTrue(AppRobot.waitUntil { AppRobot.findText(a.window.decorView, "结算(4)") != null })

        GoodsKit.clickInRow(list, 0, R.id.edt_number)
        // Setting row 0 to 10 through the quantity popup gives 10 + 1 = 11 and a different total.
        GoodsKit.popup(a).findViewById<EditText>(R.id.tv_content).setText("10")
        GoodsKit.clickInPopup(a, R.id.tv_confirm)
        assertTrue(AppRobot.waitUntil { AppRobot.findText(a.window.decorView, "结算(11)") != null })
        assertTrue(price(a) != both)

        // A long click on row 1 asks to delete it. Confirming leaves one line, on screen and on
        // the server, and 11 − 1 = 10 pieces.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        AppRobot.idle()
        GoodsKit.confirmPopup(a)
        assertTrue(AppRobot.waitUntil { a.adapter.itemCount == 1 })
        val lines = GoodsKit.get("api/list.card?page=1", user.token).getAsJsonObject("data").getAsJsonArray("data")
        assertEquals(1, lines.size())

        assertTrue(AppRobot.waitUntil { AppRobot.findText(a.window.decorView, "结算(10)") != null })
        AppRobot.click(a, "结算(10)")
        // Checkout with a selection opens the order screen with the selected cart ids.
        val next = AppRobot.nextStarted()!!
        assertEquals("com.zalbelor.goods.commit_order.CommitOrderActivity", next.component!!.className)
        assertTrue(next.getStringExtra("cart_ids")!!.isNotEmpty())
    }

    /** An empty cart totals nothing and checks nothing out. */
    @Test
    fun emptyCartChecksNothingOut() {
        AppRobot.loginNewUser("13962000002")
        val a = AppRobot.open<CarActivity>("/goods/shopCar")
        // There is no row to wait for, so the screen gets a fixed time to load.
        AppRobot.idle(1500)
        assertEquals(0, a.adapter.itemCount)
        GoodsKit.tap(a, "全选")
        // With nothing to select, the total still reads 0 after 全选.
        assertEquals("0", price(a))
        AppRobot.click(a, "结算")
        assertNull(AppRobot.nextStarted())
    }
}
