/*
 * Robolectric tests of goods search and of a store's page. search types a key into SearchActivity,
 * taps 搜索 and waits for an expected first result. It then clicks the first row, and the tests
 * check the started intent: GoodDetailActivity from the home page's mall search,
 * GoodPtDetailActivity from the group-buy search. The store test opens StoreDetailActivity by
 * route and checks its layout. It re-sorts by sales, watching the first row through firstGoods,
 * then follows the introduction to the licence screen.
 */
package com.zalbelor.goods

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.goods.search.SearchActivity
import com.zalbelor.goods.store.CertificationActivity
import com.zalbelor.goods.store.StoreDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1400dp")
class SearchStoreTest {

    /**
     * The waitUntil wait makes sure results are in before the first row is clicked; 900 ms of
     * clock then pass before the caller reads nextStarted.
     */
    private fun search(search: SearchActivity, key: String, first: String) {
        GoodsRobot.type(search, "请输入要搜索的商品", key)
        GoodsRobot.tap(search, "搜索")
        assertTrue(AppRobot.waitUntil { AppRobot.texts(search.window.decorView).contains(first) })
        search.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        AppRobot.idle(900)
    }

    /** Job 4: the home page's search box finds mall goods through the encoded search and opens one. */
    @Test
    fun mallSearchFromHome() {
        AppRobot.loginNewUser("13970300001")
        // The home activity is built and set up directly after login, so it shows the logged-in
        // home with its search entry.
        val main = Robolectric.buildActivity(com.zalbelor.meiko.MainActivity::class.java).setup().get()
        AppRobot.waitUntil { AppRobot.findText(main.window.decorView, "搜索商品") != null }
        GoodsRobot.tap(main, "搜索商品")
        val search = AppRobot.follow<SearchActivity>()
        search(search, "苹果", "烟台红富士苹果")
        val detail = AppRobot.nextStarted()!!
        assertEquals("com.zalbelor.goods.detail.GoodDetailActivity", detail.component!!.className)
        assertEquals(101, detail.getIntExtra("goodId", 0))
        // Opening a result also closes the search screen.
        assertTrue(search.isFinishing)
    }

    /** Job 4: the group-buy page's search box searches products and opens the product page. */
    @Test
    fun productSearchFromGroupBuy() {
        AppRobot.loginNewUser("13970300002")
        // The group-buy home is opened by route with category_id 1, and its search button is
        // clicked by id.
        val pt: Activity = AppRobot.open("/app/ping_home", Bundle().apply { putInt("category_id", 1) })
        pt.findViewById<View>(R.id.search_go_btn).performClick()
        AppRobot.idle(900)
        val search = AppRobot.follow<SearchActivity>()
        search(search, "大米", "长粒香大米 5斤")
        val detail = AppRobot.nextStarted()!!
        // The product search must open the group-buy detail class, not the mall one checked above.
        assertEquals("com.zalbelor.goods.detail.GoodPtDetailActivity", detail.component!!.className)
        pt.findViewById<View>(R.id.tool_btn_back).performClick()
        assertTrue(pt.isFinishing)
    }

    /** An empty search is refused with a hint. */
    @Test
    fun emptySearchIsRefused() {
        AppRobot.loginNewUser("13970300003")
        // Nothing is typed, so the search key is empty when 搜索 is tapped.
        val search: SearchActivity = AppRobot.open("/goods/search_goods")
        GoodsRobot.tap(search, "搜索")
        assertEquals("请输入要搜索的关键字", GoodsRobot.toast())
    }

    /** Job 5: a store's page lists its goods, sorts them by sales, and its introduction leads to the licence. */
    @Test
    fun storePageSortsAndShowsItsLicence() {
        AppRobot.loginNewUser("13970300004")
        val store: StoreDetailActivity = AppRobot.open("/goods/goods_store_detail", Bundle().apply { putInt("storeId", 1) })
        assertTrue(AppRobot.waitUntil { AppRobot.texts(store.window.decorView).contains("烟台红富士苹果") })
        // Equal edges mean the content starts right under the title bar, neither hidden beneath it
        // nor leaving a gap.
        assertEquals(store.findViewById<View>(R.id.base_title_bar).bottom, store.pageContent.top)
        val tile = store.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) as ViewGroup
        // The tile's last child must reach exactly the tile's bottom, with nothing cut off and no
        // space left below.
        assertEquals(tile.getChildAt(tile.childCount - 1).bottom, tile.height)
        GoodsRobot.tap(store, "销量")
        // firstGoods is polled until the sales sort puts 赣南脐橙 in the first row.
        assertTrue(AppRobot.waitUntil { firstGoods(store) == "赣南脐橙" })
        GoodsRobot.tap(store, "果园直供旗舰店")
        assertTrue(AppRobot.texts(store.window.decorView).containsAll(listOf("商家介绍", "果园直供农业有限公司", "500万元")))
        // 注册资本's row hides its arrow: its value stays at the row's end, clear of the label
        assertTrue(AppRobot.findText(store.window.decorView, "500万元")!!.left > AppRobot.findText(store.window.decorView, "注册资本")!!.right)
        GoodsRobot.tap(store, "企业资质")
        val licence = AppRobot.follow<CertificationActivity>()
        // Only the end of the path is compared, so any prefix before img/ is accepted.
        assertTrue(licence.image.endsWith("img/license_orchard.png"))
    }

    /**
     * Returns null rather than throwing when there is no first row or it has no tv_title, so
     * waitUntil keeps polling.
     */
    private fun firstGoods(store: StoreDetailActivity): String? =
        store.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)?.findViewById<TextView>(R.id.tv_title)?.text?.toString()
}
