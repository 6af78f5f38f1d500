package com.zalbelor.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zalbelor.meiko.MainActivity
import com.zalbelor.meiko.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import testsupport.AppRobot

/**
 * Reaches the user module's screens as a user does: logged in, the main screen's "me" tab, a tap
 * on an entry.
 */
object ListsRobot {

    /** The main screen (as the app's start opens it for the stored user) on its "me" tab. */
    fun openMe(): MainActivity {
        // The me tab's content is Compose, so its readiness is judged by the 我的圈子 text among the
        // semantics nodes.
        val main = AppRobot.open<MainActivity>("/app/MainActivity")
        main.findViewById<View>(R.id.meMotionLayout).performClick()
        AppRobot.waitUntil { "我的圈子" in composeTexts(main) }
        return main
    }

    /**
     * Taps the "me" tab's entry that shows [text] (with [after], the first one past it, like an
     * icon beside a title) and starts the screen it asks for.
     */
    fun <T : Activity> tapMe(main: MainActivity, text: String, after: Boolean = false): T {
        // Merged semantics from every Compose root, so a row's texts sit on the one node that
        // holds its click.
        val all = roots(main).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        // A match is the exact text or the text followed by a space and more. Without after, the
        // matching node must itself be clickable.
        val at = all.indexOfFirst { n -> n.texts().any { it == text || it.startsWith("$text ") } && (after || SemanticsActions.OnClick in n.config) }
        // The error lists the tab's texts, to show what was there instead.
        if (at < 0) error("no \"$text\" on the me tab: ${composeTexts(main)}")
        // With after, the first clickable node past the match (in semantics order) is tapped, such
        // as an icon beside a title.
        val node = if (after) all.drop(at + 1).first { SemanticsActions.OnClick in it.config } else all[at]
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // The wait outlasts the 800 ms double-click guard and lets the start request land before
        // it is followed.
        AppRobot.idle(900)
        val screen = AppRobot.follow<T>()
        AppRobot.idle()
        return screen
    }

    /** A GET straight to the server as [token]'s user (test set-up only). */
    fun get(path: String, token: String, vararg query: Pair<String, String>): JsonObject {
        // Values are URL-encoded, keys are not. With no query the URL ends in a bare "?".
        val q = query.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val conn = URL(AppRobot.server.baseUrl() + path + "?" + q).openConnection() as HttpURLConnection
        conn.setRequestProperty("token", token)
        // HttpURLConnection throws on a 4xx or 5xx status here, so a failed set-up call fails the
        // test.
        return conn.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** A JSON POST straight to the server as [token]'s user (test set-up only). */
    fun postJson(path: String, token: String, body: String): JsonObject {
        val conn = URL(AppRobot.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("token", token)
        conn.setRequestProperty("Content-Type", "application/json")
        // Kotlin's toByteArray encodes UTF-8, so Chinese text in the body survives.
        conn.outputStream.use { it.write(body.toByteArray()) }
        return conn.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** Taps the row or button that holds the text [text], as a finger on it does. */
    fun tap(activity: Activity, text: String) {
        var v: View = AppRobot.findText(activity.window.decorView, text) ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}")
        // A label often has no listener of its own, so this climbs to the nearest ancestor that
        // has one. It stops at the root.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        AppRobot.pace()
        v.performClick()
        AppRobot.idle(900) // buttons ignore a second click within 800 ms
    }

    /** An order of one 砀山酥梨 (goods 102), paid from [wallet] ("balance" or "frozen_money"). */
    fun paidOrder(token: String, wallet: String): Int {
        AppRobot.call("api/address/add", "receive_name" to "张三", "receive_tel" to "13800000000", "address" to "一号路1号",
            "province_id" to "440000", "city_id" to "440100", "region_id" to "440106", token = token)
        // The first address listed. A new user has only the one just added.
        val address = get("api/address/index", token).getAsJsonArray("data")[0].asJsonObject.get("id").asInt
        val order = postJson("api/order/create", token,
            "{\"goods_id\":102,\"attr\":[{\"wholesale_id\":\"203\",\"num\":1}],\"address_id\":$address,\"remark\":\"\"}")
        val id = order.getAsJsonObject("data").get("order_id").asInt
        // 123456 is the trade password the pay call is checked against.
        AppRobot.call("api/common/pay", "scene" to "order", "pay_type" to wallet, "ids" to "$id", "password" to "123456", token = token)
        return id
    }

    /** A paid order that was shipped, received and reviewed with [content] and one picture. */
    fun reviewedOrder(token: String, content: String): Int {
        val id = paidOrder(token, "balance")
        // remind, then confirm, take the order through shipped and received, as the review below
        // needs.
        AppRobot.call("api/order/remind", "order_id" to "$id", token = token)
        AppRobot.call("api/order/confirm", "order_id" to "$id", token = token)
        // content is spliced into the JSON as is, so it must hold no quote or backslash.
        postJson("api/add.comments", token, "{\"order_id\":$id,\"content\":\"$content\",\"agree\":4,\"service\":5," +
            "\"speed\":5,\"image\":[\"img/apple_1.png\"]}")
        return id
    }

    fun composeTexts(activity: Activity): List<String> =
        roots(activity).flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap { it.texts() } }

    /**
     * The latest toast's first text. It is null when no toast was shown or it has no view.
     */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { AppRobot.texts(it).firstOrNull() }

    fun texts(activity: Activity) = AppRobot.texts(activity.window.decorView)

    /** The texts of the pager's page on show (the one resumed fragment). */
    fun page(activity: FragmentActivity): List<String> =
        activity.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.let { AppRobot.texts(it) } ?: emptyList()

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text }

    /**
     * Every Compose root in the window's view tree, found depth first.
     */
    private fun roots(activity: Activity): List<ViewRootForTest> {
        val out = ArrayList<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
