/*
 * Robolectric tests of goods reviews: one posts a review through the screens, the other seeds
 * reviews through the API and reads them on the goods' review list. The first test opens an
 * order's detail, follows to CommentActivity, adds and removes photos, sets a star score with
 * tapAt and posts. It checks the result by reading the review back from the server. The tall
 * screen qualifier gives the rating bars room to be measured and tapped. review posts straight to
 * api/add.comments, so the list test depends only on the data.
 */
package com.zalbelor.goods

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.goods.comment.CommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1400dp")
class ReviewTest {

    /** Job 1: from a received order's detail, a review with a photo is uploaded and posted. */
    @Test
    fun reviewWithPhotoFromTheOrder() {
        val user = AppRobot.loginNewUser("13970100001")
        val orderId = GoodsRobot.order(user.token)
        // The detail screen is opened by its route with the new order's id under orderId.
        val detail: Activity = AppRobot.open("/goods/order_detail", Bundle().apply { putInt("orderId", orderId) })
        AppRobot.waitUntil { AppRobot.findText(detail.window.decorView, "我要评价") != null }
        GoodsRobot.tap(detail, "我要评价")
        // follow returns the activity the tap started, here the comment form.
        val comment = AppRobot.follow<CommentActivity>()
        AppRobot.idle()
        assertTrue(AppRobot.texts(comment.window.decorView).contains("烟台红富士苹果"))
        GoodsRobot.type(comment, "分享您对商品的使用感受", "苹果很甜")
        val photos = comment.findViewById<RecyclerView>(R.id.recyclerView)
        // A click on the grid's first cell starts picking, which GoodsRobot.pick answers with
        // three photos.
        photos.getChildAt(0).performClick()
        GoodsRobot.pick(3)
        // of three photos the first and then the last are taken out again: one is posted
        GoodsKit.clickInRow(photos, 0, R.id.iv_delete)
        // Rows shift after a delete: [p1, p2, p3] loses row 0 to become [p2, p3], and row 1 is
        // then p3, leaving [p2].
        GoodsKit.clickInRow(photos, 1, R.id.iv_delete)

        // each score's row has room for its five stars (none cut off); a tap on the second star gives 2
        val bars = listOf(R.id.ratingBar1, R.id.ratingBar2, R.id.ratingBar3).map { comment.findViewById<RatingBar>(it) }
        // The MEASURED_STATE_TOO_SMALL bit is set in measuredWidthAndState when a view got less
        // width than it asked for, so the masked value must be 0.
        bars.forEach { assertEquals(0, it.measuredWidthAndState and View.MEASURED_STATE_TOO_SMALL) }
        // If the five stars share the bar's width, each takes 20%, and 0.35 falls in the second
        // fifth (20–40%).
        tapAt(bars[0], 0.35f)

        GoodsRobot.tap(comment, "发布评价")
        assertTrue(AppRobot.waitUntil { comment.isFinishing })
        assertEquals("评论成功", GoodsRobot.toast())
        // The user is new, so the first entry of the list is the review just posted.
        val review = GoodsRobot.api("api/order/comment/list?type=0&status=0&page=1", user.token).getAsJsonArray("data")[0].asJsonObject
        assertEquals("苹果很甜", review.get("content").asString)
        assertEquals(1, review.getAsJsonArray("image").size())
        // agree carries the first bar's score, the 2 set by the tap.
        assertEquals(2, review.get("agree").asInt)
    }

    /**
     * Sends a down and then an up event 10 ms later at the same point, widthFraction across the
     * view and halfway down.
     */
    private fun tapAt(view: View, widthFraction: Float) {
        val x = view.width * widthFraction
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun review(phone: String, content: String, agree: Int, image: String) {
        val user = AppRobot.loginNewUser(phone)
        // The order is for goods 112, the id the list test opens.
        val orderId = GoodsRobot.order(user.token, 112, 214)
        // The body is built by a string template: content is not escaped and image is inserted as
        // it stands, so callers pass already quoted entries or an empty string.
        GoodsRobot.api("api/add.comments", user.token,
            """{"order_id":"$orderId","content":"$content","image":[$image],"agree":$agree,"service":5,"speed":5}""")
    }

    /** Job 2: a goods' reviews show their score and good rate, and a tag keeps only the reviews it names. */
    @Test
    fun reviewsAreListedAndFilteredByTag() {
        // The quoted argument yields ["img/apple_1.png"], while the empty one in the next call
        // yields [].
        review("13970100002", "好吃不贵", 5, "\"img/apple_1.png\"")
        review("13970100003", "有点酸", 2, "")
        val list: Activity = AppRobot.open("/goods/goods_comment_list", Bundle().apply { putInt("goodId", 112) })
        assertTrue(AppRobot.waitUntil { AppRobot.texts(list.window.decorView).contains("有点酸") })
        val texts = AppRobot.texts(list.window.decorView)
        // 3.5 matches the mean of the agree scores (5+2)/2, and 50% one good review out of two;
        // only the first review has an image.
        assertTrue(texts.containsAll(listOf("全部(2)", "好评(1)", "差评(1)", "有图(1)", "3.5", "50%", "好吃不贵")))
        GoodsRobot.tap(list, "差评(1)")
        // The bad-review tag must drop the 5-score review while keeping the 2-score one.
        assertTrue(AppRobot.waitUntil { !AppRobot.texts(list.window.decorView).contains("好吃不贵") })
        assertTrue(AppRobot.texts(list.window.decorView).contains("有点酸"))
    }
}
