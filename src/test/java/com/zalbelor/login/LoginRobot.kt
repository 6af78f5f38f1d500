package com.zalbelor.login

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.router.provider.UserService
import com.zalbelor.login.login.LoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import testsupport.AppRobot
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Drives the login screens' Compose content through its semantics, as a user's taps and typing do.
 */
object LoginRobot {

    /** The app's start with nobody stored (com.zalbelor.start.MainActivity) opens the login screen. */
    fun openLogin(): LoginActivity {
        // Logs out first so nobody is stored. The start screen then goes on to the login screen.
        AppRobot.useServer()
        userService().logout()
        Robolectric.buildActivity(com.zalbelor.start.MainActivity::class.java).setup()
        val login = AppRobot.follow<LoginActivity>()
        AppRobot.idle()
        return login
    }

    fun userService() = ARouter.getInstance().build("/user/user_info_service").navigation() as UserService

    fun storedUser(): UserInfo? = userService().getUserInfo()

    /** An account on the server (not logged in on the device). */
    fun account(phone: String, password: String) {
        AppRobot.useServer()
        AppRobot.call("api/common/sms", "phone" to phone, "type" to "register")
        AppRobot.call("api/register", "phone" to phone, "password" to password, "trade_password" to "123456",
            "code" to AppRobot.server.lastSmsCode(phone), "invite_code" to "")
    }

    /**
     * Collects every Compose host under the decor view, so a screen with more than one is searched
     * in full.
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

    /**
     * A node's shown texts plus a field's typed content. A field's placeholder is listed under
     * Text.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun node(activity: Activity, what: String, where: (SemanticsNode) -> Boolean): Pair<ViewRootForTest, SemanticsNode> {
        for (root in roots(activity)) {
            // Merged semantics, so a clickable parent carries its children's texts. The first
            // match in the first root wins.
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull(where)?.let { return root to it }
        }
        // The error lists every text on screen to show what was there.
        error("no $what on screen: ${texts(activity)}")
    }

    /** Every text the Compose screens show. */
    fun texts(activity: Activity): List<String> =
        roots(activity).flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap { it.texts() } }

    /** Types into the field that shows [placeholder]. */
    fun type(activity: Activity, placeholder: String, value: String) {
        val (_, n) = node(activity, "field \"$placeholder\"") { placeholder in it.texts() && SemanticsActions.SetText in it.config }
        // SetText replaces the field's whole content and does not append.
        n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppRobot.idle()
    }

    /** Clicks what shows [text], or (with [before]) the clickable just before it, like a check box. */
    fun click(activity: Activity, text: String, before: Boolean = false) {
        val (_, n) = if (!before) {
            node(activity, "\"$text\" to click") { text in it.texts() && SemanticsActions.OnClick in it.config }
        } else {
            // Nodes are taken root by root in tree order. The wanted one is the last clickable
            // before the first node showing [text].
            val all = roots(activity).flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).map { r to it } }
            val at = all.indexOfFirst { text in it.second.texts() }
            // If no node shows [text], at is -1 and subList throws.
            all.subList(0, at).last { SemanticsActions.OnClick in it.second.config }
        }
        n.config[SemanticsActions.OnClick].action!!.invoke()
        AppRobot.idle(900) // the screens ignore a second click within 800 ms
    }

    /** Clicks the WeChat button (the screen's one clickable image). */
    fun clickWechat(activity: Activity) {
        val (_, n) = node(activity, "WeChat button") { it.config.getOrNull(SemanticsProperties.Role) == Role.Image && SemanticsActions.OnClick in it.config }
        n.config[SemanticsActions.OnClick].action!!.invoke()
        AppRobot.idle(900)
    }

    /** Taps the [part] of the clickable text [text], where a finger would. */
    fun tap(activity: Activity, text: String, part: String) {
        val (root, n) = node(activity, "\"$text\"") { text in it.texts() }
        val layouts = ArrayList<TextLayoutResult>()
        n.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // The box of the part's last character. For "还没有账户？马上注册" and "马上注册" that is index 6 + 4 -
        // 1 = 9.
        val box = layouts[0].getBoundingBox(text.indexOf(part) + part.length - 1)
        // The x is clamped to half a pixel inside the node's width, so the tap stays on the node.
        val x = n.positionInRoot.x + minOf(box.center.x, n.size.width - 0.5f)
        val y = n.positionInRoot.y + box.center.y
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share the down time t, and each is stamped t + 10.
            val e = MotionEvent.obtain(t, t + 10, action, x, y, 0)
            root.view.dispatchTouchEvent(e)
            e.recycle()
        }
        AppRobot.idle(900)
    }

    /** A GET straight to the server (test set-up only). */
    fun get(path: String, token: String, vararg query: Pair<String, String>): JsonObject {
        // Values are URL-encoded and keys are not. With no query the URL ends in a bare "?".
        val q = query.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val conn = URL(AppRobot.server.baseUrl() + path + "?" + q).openConnection() as HttpURLConnection
        // The token goes in a header named "token".
        conn.setRequestProperty("token", token)
        return conn.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** The text of the last toast shown. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { AppRobot.texts(it).firstOrNull() }

    /**
     * The screen the router gives for [path]; a path no module declares in this build gets a
     * placeholder screen, so a test can see the app ask for it.
     */
    fun routeTo(path: String): String {
        // The group is the first path segment, so "/app/MainActivity" gives "app".
        val group = path.split("/")[1]
        try {
            // completion throws NoRouteFoundException when no group declares the path. A group is
            // then added that maps it to plain Activity.
            LogisticsCenter.completion(ARouter.getInstance().build(path))
        } catch (e: NoRouteFoundException) {
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, path, group, -1, Int.MIN_VALUE)
            })
        }
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        // For the placeholder this is "android.app.Activity".
        return postcard.destination.name
    }
}
