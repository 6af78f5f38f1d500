package com.zalbelor.goods

import android.app.Activity
import android.os.Bundle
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
        val detail: Activity = AppRobot.open("/goods/order_detail", Bundle().apply { putInt("orderId", orderId) })
        AppRobot.waitUntil { AppRobot.findText(detail.window.decorView, "我要评价") != null }
        GoodsRobot.tap(detail, "我要评价")
        val comment = AppRobot.follow<CommentActivity>()
        AppRobot.idle()
        assertTrue(AppRobot.texts(comment.window.decorView).contains("烟台红富士苹果"))
        GoodsRobot.type(comment, "分享您对商品的使用感受", "苹果很甜")
        comment.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        GoodsRobot.pick(1)

        GoodsRobot.tap(comment, "发布评价")
        assertTrue(AppRobot.waitUntil { comment.isFinishing })
        assertEquals("评论成功", GoodsRobot.toast())
        val review = GoodsRobot.api("api/order/comment/list?type=0&status=0&page=1", user.token).getAsJsonArray("data")[0].asJsonObject
        assertEquals("苹果很甜", review.get("content").asString)
        assertEquals(1, review.getAsJsonArray("image").size())
    }
}
