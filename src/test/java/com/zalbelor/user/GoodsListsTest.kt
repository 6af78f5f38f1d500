/*
 * Seeds favourites and browsing history through the API as a new user, then opens 收藏 and 我的足迹 from
 * the me tab. It checks the listed goods, their order and the goodId each row opens, plus the
 * manage mode that cancels picked favourites. favourites() asks the server for its count, so the
 * tests check the server side and not just the rows.
 */
package com.zalbelor.user

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.goods.detail.GoodDetailActivity
import com.zalbelor.user.collect.CollectActivityManager
import com.zalbelor.user.history.HistoryTopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

/** The "me" tab's favourites and browsing history: goods lists that open the goods. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h740dp")
class GoodsListsTest {

    /**
     * Reads the total field of the first page, not the number of rows returned.
     */
    private fun favourites(token: String) =
        ListsRobot.get("api/favorites.list", token, "type" to "goods", "page" to "1").getAsJsonObject("data").get("total").asInt

    /** Job 5: the goods favourited on their pages are listed; a tap opens the goods. */
    @Test
    fun favouritesListAndOpenTheGoods() {
        val user = AppRobot.loginNewUser("13990300001")
        // Favourites goods 101 and 102; 101 is the one listed as 烟台红富士苹果, as the goodId check
        // below shows.
        for (id in listOf("101", "102")) ListsRobot.get("api/favorites", user.token, "id" to id, "type" to "goods")
        val collect = ListsRobot.tapMe<CollectActivityManager>(ListsRobot.openMe(), "收藏")
        assertTrue(AppRobot.waitUntil { "烟台红富士苹果" in ListsRobot.texts(collect) && "砀山酥梨" in ListsRobot.texts(collect) })
        ListsRobot.tap(collect, "烟台红富士苹果")
        val next = AppRobot.nextStarted()!!
        assertEquals(GoodDetailActivity::class.java.name, next.component!!.className)
        assertEquals(101, next.getIntExtra("goodId", 0))
    }

    /** Job 5: 管理, pick a goods, 取消收藏: the server drops it and the row goes; none picked asks for one. */
    @Test
    fun manageCancelsThePickedFavourites() {
        val user = AppRobot.loginNewUser("13990300002")
        for (id in listOf("101", "102")) ListsRobot.get("api/favorites", user.token, "id" to id, "type" to "goods")
        val collect = ListsRobot.tapMe<CollectActivityManager>(ListsRobot.openMe(), "收藏")
        assertTrue(AppRobot.waitUntil { "砀山酥梨" in ListsRobot.texts(collect) })
        AppRobot.click(collect, "管理")
        assertTrue("完成" in ListsRobot.texts(collect))
        ListsRobot.tap(collect, "取消收藏")
        assertEquals("请选择需要取消收藏的商品", ListsRobot.toast())
        // In manage mode a tap picks the row instead of opening the goods.
        ListsRobot.tap(collect, "砀山酥梨")
        assertEquals(null, AppRobot.nextStarted())
        ListsRobot.tap(collect, "取消收藏")
        assertTrue(AppRobot.waitUntil { "砀山酥梨" !in ListsRobot.texts(collect) })
        assertTrue("烟台红富士苹果" in ListsRobot.texts(collect))
        assertEquals(1, favourites(user.token))
        // Picks the remaining row with 全选; the server count is polled until it reaches 0.
        ListsRobot.tap(collect, "全选")
        ListsRobot.tap(collect, "取消收藏")
        assertTrue(AppRobot.waitUntil { favourites(user.token) == 0 })
    }

    /** Job 6: goods looked at are listed, newest first; a tap opens the goods. */
    @Test
    fun historyListsTheGoodsSeen() {
        val user = AppRobot.loginNewUser("13990300003")
        // Opening goods info records history; 105 is viewed last, so it must be listed above 103.
        for (id in listOf("103", "105")) ListsRobot.get("api/goods/info", user.token, "id" to id)
        val history = ListsRobot.tapMe<HistoryTopActivity>(ListsRobot.openMe(), "我的足迹")
        assertTrue(AppRobot.waitUntil { "海南香蕉" in ListsRobot.texts(history) })
        val texts = ListsRobot.texts(history)
        assertTrue(texts.indexOf("海南香蕉") < texts.indexOf("赣南脐橙"))
        ListsRobot.tap(history, "赣南脐橙")
        // 103 is the goods shown as 赣南脐橙.
        assertEquals(103, AppRobot.nextStarted()!!.getIntExtra("goodId", 0))
    }
}
