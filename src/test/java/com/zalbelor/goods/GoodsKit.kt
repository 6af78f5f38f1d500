package com.zalbelor.goods

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowToast
import testsupport.AppRobot
import java.net.HttpURLConnection
import java.net.URL

/** Set-up and look-ups for the goods buying tests. */
object GoodsKit {
    /** A GET straight to the server (set-up and checks only). */
    fun get(path: String, token: String): JsonObject {
        val conn = URL(AppRobot.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("token", token)
        return conn.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** The text of the last toast shown (the app's toasts carry their own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { AppRobot.texts(it).firstOrNull() }
        ?: ShadowToast.getTextOfLatestToast()?.toString()

    fun clickId(activity: Activity, id: Int) {
        AppRobot.pace()
        activity.findViewById<View>(id).performClick()
        AppRobot.idle()
    }

    /**
     * Screens of other modules that are not built yet have no route; this gives such a path a
     * plain destination so a test can see the app ask the router for it.
     */
    fun routeIfMissing(path: String) {
        try {
            com.alibaba.android.arouter.core.LogisticsCenter.completion(com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path))
        } catch (e: com.alibaba.android.arouter.exception.NoRouteFoundException) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup { atlas ->
                atlas[path] = com.alibaba.android.arouter.facade.model.RouteMeta.build(
                    com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, Activity::class.java, path,
                    path.split("/")[1], null, -1, Int.MIN_VALUE
                )
            }
        }
    }

    /** Taps a text as a finger does: the nearest clickable view around it takes the click. */
    fun tap(activity: Activity, text: String) =
        tap(AppRobot.findText(activity.window.decorView, text) ?: error("no \"$text\": ${AppRobot.texts(activity.window.decorView)}"))

    fun tap(view: View) {
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        AppRobot.pace()
        v.performClick()
        AppRobot.idle()
    }

    /** The popup shown last over [activity]. */
    fun popup(activity: Activity): View {
        val decor = activity.window.decorView as android.view.ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.last { it is com.lxj.xpopup.core.BasePopupView }
    }

    /** Confirms the app's confirm popup (the tap comes at a person's pace after the one that opened it). */
    fun confirmPopup(activity: Activity, id: Int = com.zalbelor.goods.R.id.tv_confirm) = clickInPopup(activity, id)

    fun clickInPopup(activity: Activity, id: Int) {
        AppRobot.pace()
        popup(activity).findViewById<View>(id).performClick()
        AppRobot.idle()
    }

    fun waitText(activity: Activity, text: String): Boolean =
        AppRobot.waitUntil { AppRobot.findText(activity.window.decorView, text) != null }

    /** Clicks the view [id] in row [position] of [list]. */
    fun clickInRow(list: RecyclerView, position: Int, id: Int) {
        list.scrollToPosition(position)
        AppRobot.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        AppRobot.pace()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        AppRobot.idle()
    }

    fun addAddress(token: String, name: String = "张三") = AppRobot.call(
        "api/address/add", "receive_name" to name, "receive_tel" to "13800000000", "province_id" to "110000",
        "city_id" to "110100", "region_id" to "110105", "address" to "建国路1号", token = token
    )

    fun addToCart(token: String, goodsId: Int, wholesaleId: Int, num: Int) {
        val conn = URL(AppRobot.server.baseUrl() + "api/add.card").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("token", token)
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use {
            it.write("""{"goods_id":$goodsId,"type":"goods","buy_info":[{"wholesale_id":"$wholesaleId","buy_num":"$num"}]}""".toByteArray())
        }
        conn.inputStream.close()
    }

    /** An unpaid order of one goods, made through the server as the order screen makes it. */
    fun createOrder(token: String, goodsId: Int = 101, wholesaleId: Int = 201, num: Int = 2, type: String = "goods"): JsonObject {
        val address = get("api/address/get/default", token).getAsJsonObject("data").get("id").asInt
        val conn = URL(AppRobot.server.baseUrl() + "api/order/create").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("token", token)
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use {
            it.write("""{"goods_id":$goodsId,"address_id":$address,"remark":"","type":"$type","product_id":${if (type == "product") goodsId else 0},"attr":[{"wholesale_id":"$wholesaleId","num":"$num"}]}""".toByteArray())
        }
        return conn.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }.getAsJsonObject("data")
    }

    /** Pays an order from the balance through the server. */
    fun payOrder(token: String, orderId: Int) = AppRobot.call(
        "api/common/pay", "ids" to "$orderId", "pay_type" to "balance", "scene" to "order", "password" to "123456", token = token
    )

    fun orderStatus(token: String, orderId: Int) =
        get("api/order/info?id=$orderId", token).getAsJsonObject("data").get("order_status").asInt
}
