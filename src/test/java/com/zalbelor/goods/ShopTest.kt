/*
 * Robolectric tests of the shop screens: authentication from the home page, the required-field
 * check, editing an open shop and the goods category tree. Forms are filled with GoodsRobot.type
 * and tap by hint text. The area is chosen with pickArea, which confirms the picker popup as it
 * first appears. The server then confirms the result through api/merch/info. merchant makes a user
 * a merchant through api/merch/apply, since the edit page works on an existing merchant. The edit
 * page and the category tree are opened by their routes.
 */
package com.zalbelor.goods

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.goods.auth.AuthSuccessActivity
import com.zalbelor.goods.auth.ShopAuthActivity
import com.zalbelor.goods.bean.FirstNode
import com.zalbelor.goods.selectType.SelectTypeActivity
import com.zalbelor.goods.shop_open.OpenShopActivity
import com.zalbelor.goods.shop_open.OpenSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1400dp")
class ShopTest {

    /** Confirms the province/city/district picker on its first entries (北京市-北京市-东城区). */
    private fun pickArea(screen: android.app.Activity) {
        // Tapping the area field is what opens the picker popup.
        GoodsRobot.tap(screen, "请选择省市区")
        // A lambda so each call reads the app's latest popup again, returning null until that
        // popup is showing; waitUntil polls it.
        val picker = { shadowOf(AppRobot.app).latestPopupWindow?.takeIf(PopupWindow::isShowing) }
        assertTrue(AppRobot.waitUntil { picker() != null })
        // Confirming without scrolling accepts the first province, city and district.
        picker()!!.contentView.findViewById<View>(com.alvotia.base.R.id.confirm_button).performClick()
        AppRobot.idle()
    }

    /**
     * Applies on the server with a full set of shop fields and returns the user's token for later
     * queries.
     */
    private fun merchant(phone: String): String {
        val token = AppRobot.loginNewUser(phone).token
        AppRobot.call("api/merch/apply", "name" to "张三", "mobile" to phone, "id_card" to "11010519491231002X",
            "store_company_name" to "张三果业", "business_license" to "img/license_orchard.png", "store_name" to "张三果园",
            "province_id" to "110000", "city_id" to "110100", "region_id" to "110101", "store_address" to "长安街1号", token = token)
        return token
    }

    /** Job 6: the home page's 开店 leads to the shop authentication form; filled in with a licence photo, it opens the shop. */
    @Test
    fun shopAuthFromHome() {
        val user = AppRobot.loginNewUser("13970400001")
        val main = Robolectric.buildActivity(com.zalbelor.meiko.MainActivity::class.java).setup().get()
        AppRobot.waitUntil { AppRobot.findText(main.window.decorView, "开店") != null }
        GoodsRobot.tap(main, "开店")
        val auth = AppRobot.follow<ShopAuthActivity>()
        GoodsRobot.type(auth, "请输入姓名", "张三")
        GoodsRobot.type(auth, "请输入手机号", "13970400001")
        GoodsRobot.type(auth, "请输入身份证号码", "11010519491231002X")
        GoodsRobot.type(auth, "请输入营业执照名称", "张三果业有限公司")
        GoodsRobot.tap(auth, "请选择主营商品")
        // Waits for the category list to load before choosing from it.
        assertTrue(GoodsKit.waitText(auth, "粮油副食"))
        GoodsRobot.tap(auth, "生鲜水果")
        GoodsRobot.tap(auth, "粮油副食")
        // Confirms the two chosen categories, which the field then shows joined by a comma.
        GoodsRobot.tap(auth, "选择主营商品")
        assertTrue(AppRobot.texts(auth.window.decorView).contains("生鲜水果,粮油副食"))
        GoodsRobot.type(auth, "请输入店铺简介", "产地直发")
        GoodsRobot.type(auth, "请输入店铺名称", "张三果园")
        pickArea(auth)
        assertTrue(AppRobot.texts(auth.window.decorView).contains("北京市-北京市-东城区"))
        GoodsRobot.type(auth, "请输入详细地址", "长安街1号")
        GoodsRobot.tap(auth, "点击上传")
        // Answers the upload tap with one picked photo for the licence.
        GoodsRobot.pick(1)
        GoodsRobot.tap(auth, "立即认证")

        // The form finishes only after the server accepted it; the success screen follows.
        assertTrue(AppRobot.waitUntil { auth.isFinishing })
        val done = AppRobot.follow<AuthSuccessActivity>()
        assertTrue(AppRobot.texts(done.window.decorView).containsAll(listOf("认证成功", "认证通过，店铺已开通", "店铺管理")))
        val info = GoodsKit.get("api/merch/info", user.token).getAsJsonObject("data")
        assertEquals("张三果园", info.get("store_name").asString)
        // The server stores the area with spaces, while the form showed it joined by dashes.
        assertEquals("北京市 北京市 东城区", info.get("area_info").asString)
        // The licence path must point into /upload/, so the photo was uploaded.
        assertTrue(info.get("business_license").asString.contains("/upload/"))
        GoodsRobot.tap(done, "店铺管理")
        // 店铺管理 opens a popup whose text is the shop_not_open_show string.
        assertTrue(AppRobot.texts(GoodsKit.popup(done)).contains(done.getString(R.string.shop_not_open_show)))
        GoodsKit.confirmPopup(done)
        // Confirming that popup copies something and shows the 复制成功 toast.
        assertEquals("复制成功", GoodsRobot.toast())
    }

    /** The form is refused at its first empty field, with the form's own hint. */
    @Test
    fun shopAuthRefusesAnEmptyField() {
        AppRobot.loginNewUser("13970400002")
        // The form is opened directly by route and only the name is typed.
        val auth: ShopAuthActivity = AppRobot.open("/goods/goods_shop_auth")
        GoodsRobot.type(auth, "请输入姓名", "张三")
        GoodsRobot.tap(auth, "立即认证")
        // The phone is the first empty field, so its hint is the toast.
        assertEquals("请输入手机号", GoodsRobot.toast())
        assertTrue(!auth.isFinishing)
    }

    /** Job 7: a verified merchant edits the shop's name and address (refused until the agreement is ticked); the success page follows. No screen links the route; it is opened as a router link would. */
    @Test
    fun openShopEditsTheShop() {
        // The user must be a merchant before the edit page is opened.
        val token = merchant("13970400003")
        val open: OpenShopActivity = AppRobot.open("/goods/goods_shop_open")
        GoodsRobot.type(open, "请输入店铺名称", "张三鲜果铺")
        pickArea(open)
        GoodsRobot.type(open, "请输入详细地址", "王府井2号")
        GoodsRobot.tap(open, "立即开店")
        // Without the agreement ticked, 立即开店 is refused and the form stays.
        assertEquals("请先阅读并同意相关协议", GoodsRobot.toast())
        // Tapping the agreement text ticks it.
        GoodsRobot.tap(open, "我已阅读并同意")
        GoodsRobot.tap(open, "立即开店")
        assertTrue(AppRobot.waitUntil { open.isFinishing })
        val done = AppRobot.follow<OpenSuccessActivity>()
        assertTrue(AppRobot.texts(done.window.decorView).contains("开店申请已提交"))
        // The server shows the new name and address, so the edit was saved.
        val info = GoodsKit.get("api/merch/info", token).getAsJsonObject("data")
        assertEquals("张三鲜果铺", info.get("store_name").asString)
        assertEquals("王府井2号", info.get("store_address").asString)
    }

    /** Job 8: the category tree lists every class; choosing a top class chooses its children too (opened by its route, as nothing links it). */
    @Test
    fun selectGoodsTypeFromTheTree() {
        AppRobot.loginNewUser("13970400004")
        val select: SelectTypeActivity = AppRobot.open("/goods/select_goods_type")
        // 苹果梨 is a second-level name, so its appearance shows the tree is listed with its
        // children.
        assertTrue(GoodsKit.waitText(select, "苹果梨"))
        val rows = select.findViewById<RecyclerView>(R.id.recyclerView)
        // a top class takes the first-level row, its children the second-level one
        assertEquals(listOf(0, 1), (0..1).map { rows.getChildViewHolder(rows.getChildAt(it)).itemViewType })
        GoodsRobot.tap(select, "生鲜水果")
        // Every entry in the adapter's data is cast to FirstNode; the selected names are the top
        // class and its three children.
        val chosen = select.nodeAdapter.data.map { it as FirstNode }.filter { it.isSelect }.map { it.name }
        assertEquals(listOf("生鲜水果", "苹果梨", "柑橘橙柚", "热带水果"), chosen)
        GoodsRobot.tap(select, "苹果梨")
        // data[0] is the top class; choosing one of its children takes the top class's selection
        // away.
        assertEquals(false, (select.nodeAdapter.data[0] as FirstNode).isSelect)
        // Confirming is only tapped, and nothing after it is checked.
        GoodsRobot.tap(select, "确定")
    }
}
