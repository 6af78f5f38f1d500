/*
 * Drives the goods detail screens with freshly logged-in users, checks what they show, and then
 * checks the server's side of each action through GoodsKit.get with that user's token. Each screen
 * test opens a detail by its route through AppRobot, acts by tapping texts or view ids, and reads
 * the intent from AppRobot.nextStarted to see which screen the app asked for next and with which
 * extras. The last test checks MediaUtils.detectImageType by itself, with no screen.
 */
package com.zalbelor.goods

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.goods.detail.GoodDetailActivity
import com.zalbelor.goods.detail.GoodPtDetailActivity
import com.alvotia.base.utils.MediaUtils
import com.lxj.xpopup.enums.ImageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
class GoodsDetailTest {

    /**
     * Opens the detail by its route with goodId in the extras and returns only once the product
     * name is on screen, so callers always act on a loaded page; the default 101 is the id that
     * the favourites check below expects back from the server.
     */
    private fun openDetail(goodId: Int = 101): GoodDetailActivity {
        val a = AppRobot.open<GoodDetailActivity>("/goods/detail", Bundle().apply { putInt("goodId", goodId) })
        assertTrue(GoodsKit.waitText(a, "烟台红富士苹果"))
        return a
    }

    /** Job 1: the detail shows the goods, its reviews summary and store; favourite and the store link work. */
    @Test
    fun detailShowsGoodsAndLinks() {
        // Each test logs in under its own phone number, so the favourites, cart and orders it
        // reads back belong to that test's user and not to another test's.
        val user = AppRobot.loginNewUser("13961000001")
        val a = openDetail()
        val texts = AppRobot.texts(a.window.decorView)
        // One texts call collects every text in the window, so price, store, both wholesale
        // options and the review heading with its count are checked in a single pass.
        assertTrue(texts.containsAll(listOf("25.90", "果园直供旗舰店", "5斤装", "10斤装", "商品评价(0)")))

        AppRobot.click(a, "收藏")
        // The favourite tap is checked twice: first the view model's isCollect turns true, then
        // the server's first favourite on page 1 must be goods 101, found at
        // data.data[0].goods_id.
        assertTrue(AppRobot.waitUntil { a.goodsViewModel.isCollect.value })
        assertEquals(101, GoodsKit.get("api/favorites.list?page=1", user.token).getAsJsonObject("data")
            .getAsJsonArray("data")[0].asJsonObject.get("goods_id").asInt)

        AppRobot.click(a, "进店逛逛")
        // The store screen is not run; only the intent the app asked to start is read, and its
        // storeId extra must be 1.
        val store = AppRobot.nextStarted()!!
        assertEquals("com.zalbelor.goods.store.StoreDetailActivity", store.component!!.className)
        assertEquals(1, store.getIntExtra("storeId", 0))
    }

    /** Job 2: the wholesale sheet adds the chosen quantity to the cart, or buys it now. */
    @Test
    fun wholesaleAddsToCartOrBuysNow() {
        val user = AppRobot.loginNewUser("13961000002")
        val a = openDetail()
        // view_who opens the wholesale sheet; two taps on the first row's add button make a
        // quantity of 2, and the subtotal is checked as text before anything is sent.
        GoodsKit.clickId(a, R.id.view_who)
        val list = GoodsKit.popup(a).findViewById<RecyclerView>(R.id.recyclerView)
        repeat(2) { GoodsKit.clickInRow(list, 0, R.id.tv_add) }
        assertTrue(AppRobot.findText(a.window.decorView, "小计:￥59.8") != null)
        GoodsKit.clickInPopup(a, R.id.tv_shop_car)
        // Adding goes through the server, so the test waits for the success toast before reading
        // the cart.
        assertTrue(AppRobot.waitUntil { GoodsKit.toast() == "添加成功" })
        // The cart reply nests lines under data.data[0].cart_list; the first line's buy_num must
        // equal the 2 chosen above.
        val line = GoodsKit.get("api/list.card?page=1", user.token).getAsJsonObject("data").getAsJsonArray("data")[0]
            .asJsonObject.getAsJsonArray("cart_list")[0].asJsonObject
        assertEquals(2, line.get("buy_num").asInt)

        // The sheet is opened again and one unit of the second row is bought now, which must start
        // the commit order screen with isFromDetail set.
        GoodsKit.clickId(a, R.id.view_who)
        GoodsKit.clickInRow(GoodsKit.popup(a).findViewById(R.id.recyclerView), 1, R.id.tv_add)
        GoodsKit.clickInPopup(a, R.id.tv_buy)
        val next = AppRobot.nextStarted()!!
        assertTrue(next.getBooleanExtra("isFromDetail", false))
        assertEquals("com.zalbelor.goods.commit_order.CommitOrderActivity", next.component!!.className)
    }

    /** Job 3: a group-buy product's detail, bought through its own sheet. */
    @Test
    fun productDetailBuysTheProduct() {
        val user = AppRobot.loginNewUser("13961000003")
        // An address is stored first so that the commit order screen has one to show, which the
        // test waits for before submitting.
        GoodsKit.addAddress(user.token)
        val a = AppRobot.open<GoodPtDetailActivity>("/goods/detail_pt", Bundle().apply { putInt("goodId", 301) })
        assertTrue(GoodsKit.waitText(a, "尝鲜苹果 2斤"))
        AppRobot.click(a, "立即购买")
        GoodsKit.clickInPopup(a, R.id.tv_buy)
        // The buy sheet's intent must carry type "product"; follow then starts the screen that
        // intent names.
        assertEquals("product", AppRobot.nextStarted()!!.getStringExtra("type"))
        val commit = AppRobot.follow<android.app.Activity>()
        assertTrue(GoodsKit.waitText(commit, "张三      13800000000"))
        AppRobot.click(commit, "提交订单")
        // Submitting starts another screen; its orderBean extra carries the order id, and the
        // server's order info for that id must name product 301.
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted() != null })
        val order = AppRobot.nextStarted()!!.getSerializableExtra("orderBean") as com.zalbelor.goods.bean.OrderBean
        assertEquals(301, GoodsKit.get("api/order/info?id=${order.order_id}", user.token).getAsJsonObject("data").get("product_id").asInt)
    }

    /** Sharing names each image by its detected type; detecting a plain WebP leaves the caller's stream open. */
    @Test
    fun imageTypeDetectionLeavesTheStreamOpen() {
        // The built header is wrapped in a BufferedInputStream; the read() after detection throws
        // IOException if detectImageType closed the stream, so that line alone fails the test.
        val header = "RIFF\u0000\u0000\u0000\u0000WEBPVP8 ".toByteArray(Charsets.ISO_8859_1) + ByteArray(8)
        val input = java.io.BufferedInputStream(header.inputStream())
        assertEquals(ImageType.WEBP, MediaUtils.detectImageType(input))
        input.read()
    }
}
