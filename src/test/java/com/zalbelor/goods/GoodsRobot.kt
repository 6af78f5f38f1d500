package com.zalbelor.goods

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import testsupport.AppRobot
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Set-up on the server stand-in and the few gestures the goods screens need. */
object GoodsRobot {

    /** A JSON POST or a GET straight to the server (test set-up only). */
    fun api(path: String, token: String, json: String? = null): JsonObject {
        val conn = URL(AppRobot.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("token", token)
        if (json != null) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(json.toByteArray()) }
        }
        return conn.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** An order of one box of apples (or [goods]/[spec]) for [token], paid from the balance, shipped and received. */
    fun order(token: String, goods: Int = 101, spec: Int = 201): Int {
        AppRobot.call("api/address/add", "receive_name" to "张三", "receive_tel" to "13800000000", "province_id" to "110000",
            "city_id" to "110100", "region_id" to "110101", "address" to "长安街1号", token = token)
        val address = api("api/address/get/default", token).getAsJsonObject("data").get("id").asString
        val order = api("api/order/create", token,
            """{"goods_id":$goods,"address_id":$address,"remark":"","attr":[{"wholesale_id":$spec,"num":1}]}""")
        val id = order.getAsJsonObject("data").get("order_id").asInt
        AppRobot.call("api/common/pay", "scene" to "order", "pay_type" to "balance", "ids" to "$id", "password" to "123456", token = token)
        AppRobot.call("api/order/remind", "order_id" to "$id", token = token)
        AppRobot.call("api/order/confirm", "order_id" to "$id", token = token)
        return id
    }

    /** Types into the field whose hint is [hint]. */
    fun type(activity: Activity, hint: String, text: String) {
        val field = AppRobot.find<EditText>(activity.window.decorView) { it.hint?.toString() == hint }
            ?: error("no field \"$hint\" on ${activity.javaClass.simpleName}")
        field.setText(text)
        AppRobot.idle()
    }

    /** Clicks what a finger on the text (or empty field's hint) [text] reaches: the text itself or the row holding it, if clickable. */
    fun tap(activity: Activity, text: String) {
        val hits = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && (v.text.toString() == text || (v.text.isEmpty() && v.hint?.toString() == text))) {
                var c: View? = v
                while (c != null && !c.isClickable) c = c.parent as? View
                if (c != null) hits.add(c)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        AppRobot.pace()
        (hits.firstOrNull() ?: error("nothing clickable shows \"$text\" on ${activity.javaClass.simpleName}: ${AppRobot.texts(activity.window.decorView)}")).performClick()
        AppRobot.idle(900) // the screens ignore a second click within a moment
    }

    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { AppRobot.texts(it).firstOrNull() }

    /** Answers the open picture picker with [count] pictures, as PictureSelector's gallery does. */
    fun pick(count: Int = 1) {
        val listener = PictureSelectionConfig.listener ?: error("the picture picker is not open")
        // the gallery screen the picker started has done its part
        val started = Shadows.shadowOf(AppRobot.app).nextStartedActivity
        check(started?.component?.className?.startsWith("com.luck.picture") == true) { "the picture picker is not open: $started" }
        val media = (1..count).map { n ->
            val file = File.createTempFile("pick$n", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            LocalMedia().apply { path = file.absolutePath; mimeType = "image/png" }
        }
        listener.onResult(ArrayList(media))
        AppRobot.idle(900) // opening the picker counts as a click the screens' next click must not follow too soon
    }
}
