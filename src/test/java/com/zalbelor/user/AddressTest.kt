/*
 * Drives the address manager as a logged-in user: it adds an address through the form and region
 * picker, then edits and deletes it. In select mode it picks an address, which is published to the
 * event view model before the screen finishes. The add test ends by asking the server's address
 * list, so the delete must have reached the server and not only the screen.
 */
package com.zalbelor.user

import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.R
import com.zalbelor.login.LoginRobot
import com.zalbelor.user.address.AddressManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppRobot

/** Addresses `/user/address_manager`: add (with the region picker), edit, delete, pick one for an order. */
@RunWith(AndroidJUnit4::class)
class AddressTest {

    /**
     * The latest popup window only while it shows; null before the picker opens or after it
     * closes.
     */
    private fun regionPicker(): PopupWindow? = shadowOf(AppRobot.app).latestPopupWindow?.takeIf { it.isShowing }

    @Test
    fun addsEditsAndDeletesAnAddress() {
        UserRobot.start("13980070001")
        val screen = UserRobot.open<AddressManagerActivity>("/user/address_manager")
        LoginRobot.click(screen, "新增地址")
        LoginRobot.type(screen, "请填写收货人姓名", "张三")
        LoginRobot.type(screen, "请填写收货人联系电话", "13980070001")
        LoginRobot.click(screen, "请选择城市")
        AppRobot.waitUntil { regionPicker() != null }
        // Confirms the picker's default selection, so no region is picked by hand.
        regionPicker()!!.contentView.findViewById<android.view.View>(R.id.confirm_button).performClick()
        AppRobot.idle()
        LoginRobot.type(screen, "请输入详细地址", "幸福路1号")
        LoginRobot.click(screen, "保存")
        assertTrue(AppRobot.waitUntil { UserRobot.shows(screen, "幸福路1号") })

        LoginRobot.click(screen, "幸福路1号")
        assertTrue(UserRobot.shows(screen, "编辑地址"))
        // The name field is found by the name it now holds.
        LoginRobot.type(screen, "张三", "李四")
        LoginRobot.click(screen, "保存")
        assertTrue(AppRobot.waitUntil { UserRobot.shows(screen, "李四") && !UserRobot.shows(screen, "编辑地址") })

        LoginRobot.click(screen, "删除")
        LoginRobot.click(screen, "幸福路1号")
        LoginRobot.click(screen, "删除")
        assertTrue(AppRobot.waitUntil { !UserRobot.shows(screen, "幸福路1号") })
        assertEquals(0, LoginRobot.get("api/address/index", UserRobot.token()).getAsJsonArray("data").size())
    }

    @Test
    fun picksAnAddressForAnOrder() {
        UserRobot.start("13980070002")
        // Takes the first province, its first city and that city's first region, so the ids sent
        // to api/address/add come from the server's own area tree.
        val province = LoginRobot.get("api/common/areas", UserRobot.token()).getAsJsonArray("data")[0].asJsonObject
        val city = province.getAsJsonArray("children")[0].asJsonObject
        val region = city.getAsJsonArray("children")[0].asJsonObject
        AppRobot.call("api/address/add", "receive_name" to "王五", "receive_tel" to "13980070002", "address" to "丰收路8号",
            "province_id" to province["id"].asString, "city_id" to city["id"].asString, "region_id" to region["id"].asString,
            token = UserRobot.token())
        // needSelect turns a tap on an address into a choice, checked below by the published bean
        // and the finishing screen.
        val screen = UserRobot.open<AddressManagerActivity>("/user/address_manager", bundleOf("needSelect" to true))
        AppRobot.waitUntil { UserRobot.shows(screen, "丰收路8号") }
        LoginRobot.click(screen, "丰收路8号")
        assertEquals("丰收路8号", screen.eventViewModel.selectAddressBean.value!!.address)
        assertTrue(screen.isFinishing)
        assertFalse(UserRobot.shows(screen, "新增地址") && !screen.isFinishing)
    }
}
