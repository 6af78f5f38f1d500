/*
 * Runs the message list end to end on a fixed 360×740 dp screen. A new user's paid order leaves
 * two unread messages. One of them is opened and read, and the other is deleted with a long press.
 * After each step the test asks the server for the unread count.
 */
package com.zalbelor.user

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.user.msg.MsgActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h740dp")
class MsgTest {

    /**
     * Reads the unread count from the server, not from the screen, so each assertion checks what
     * the server recorded.
     */
    private fun unread(token: String) = ListsRobot.get("api/message.count", token).getAsJsonObject("data").get("count").asInt

    /** Job 8: the list, a message read in full (and marked read), back to the list, one deleted. */
    @Test
    fun readAndDeleteMessages() {
        val user = AppRobot.loginNewUser("13990500001")
        ListsRobot.paidOrder(user.token, "balance")
        assertEquals(2, unread(user.token))
        val msg = ListsRobot.tapMe<MsgActivity>(ListsRobot.openMe(), "个人中心", after = true)
        assertTrue(AppRobot.waitUntil { "支付成功" in ListsRobot.texts(msg) && "欢迎加入" in ListsRobot.texts(msg) })
        ListsRobot.tap(msg, "欢迎加入")
        // The list and the detail live in one activity. The body appearing and "支付成功" vanishing
        // show that the detail replaced the list.
        assertTrue(AppRobot.waitUntil { "注册成功，新人礼已发放到您的账户，祝您购物愉快。" in ListsRobot.texts(msg) && "支付成功" !in ListsRobot.texts(msg) })
        assertEquals("欢迎加入", msg.getTitleView()!!.text.toString())
        // Reading one of the two drops the count from 2 to 1. Marking it read reaches the server
        // asynchronously, hence the polling.
        assertTrue(AppRobot.waitUntil { unread(user.token) == 1 })
        msg.getBackView()!!.performClick()
        AppRobot.idle()
        assertEquals("我的消息", msg.getTitleView()!!.text.toString())
        assertTrue(AppRobot.waitUntil { "支付成功" in ListsRobot.texts(msg) })
        var row: View = AppRobot.findText(msg.window.decorView, "支付成功")!!
        // The label is not long-clickable, so the loop climbs parents until it reaches the row
        // that owns the long press.
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        AppRobot.idle()
        AppRobot.click(msg, "确认")
        assertTrue(AppRobot.waitUntil { "支付成功" !in ListsRobot.texts(msg) })
        assertTrue("欢迎加入" in ListsRobot.texts(msg))
        // Deleting the still-unread "支付成功" takes the count from 1 to 0.
        assertEquals(0, unread(user.token))
    }
}
