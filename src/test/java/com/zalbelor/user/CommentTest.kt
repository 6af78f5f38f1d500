/*
 * Builds a reviewed order through the API and opens 评价管理 from the me tab. It checks the review's
 * text, status, goods and single picture, and that tapping the review opens the order's details
 * with its id. It also checks what the 被驳回 and 评价回复 tabs show.
 */
package com.zalbelor.user

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.ui.widget.NineGridView
import com.zalbelor.goods.order_detail.OrderDetailActivity
import com.zalbelor.user.comment.CommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h740dp")
class CommentTest {

    /** Job 7: my review with its picture and status, on both tabs; its order opens. */
    @Test
    fun myReviewsOnBothTabsOpenTheOrder() {
        val user = AppRobot.loginNewUser("13990400001")
        val orderId = ListsRobot.reviewedOrder(user.token, "梨很甜，个头大")
        val comments = ListsRobot.tapMe<CommentActivity>(ListsRobot.openMe(), "评价管理")
        // page reads only the resumed fragment, that is the tab on show.
        assertTrue(AppRobot.waitUntil { "梨很甜，个头大" in ListsRobot.page(comments) })
        assertTrue("已评价" in ListsRobot.page(comments))
        assertTrue("砀山酥梨" in ListsRobot.page(comments))
        val grid = AppRobot.find<NineGridView>(comments.window.decorView) { it.isShown && it.childCount > 0 }!!
        // One child, matching the one picture reviewedOrder attaches.
        assertEquals(1, grid.childCount)
        ListsRobot.tap(comments, "砀山酥梨")
        val next = AppRobot.nextStarted()!!
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(orderId, next.getIntExtra("orderId", 0))
        AppRobot.click(comments, "被驳回")
        // No rejected review exists, so that tab shows its empty text.
        assertTrue(AppRobot.waitUntil { ListsRobot.page(comments).contains("暂无数据") })
        AppRobot.click(comments, "评价回复")
        assertTrue(AppRobot.waitUntil { "待回复" in ListsRobot.page(comments) })
    }
}
