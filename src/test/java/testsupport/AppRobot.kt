package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.BaseApplication
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.utils.PreferenceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.ShopServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Drives the app in Robolectric against the shop's server stand-in: one server for the whole test
 * run on loopback, which the app reaches through its own environment setting (the dev screen's
 * custom URL).
 */
object AppRobot {
    /**
     * Port 0 lets the system pick a free port. Being lazy, the server starts once per run, on
     * first use.
     */
    val server: ShopServer by lazy { ShopServer.start(0) }

    val app: BaseApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * Robolectric makes a new Application for each test while ARouter's state is static: hand it
     * this test's Application and let its providers start again with it.
     */
    private fun resetRouter() {
        // mContext is static (set with a null receiver), so routing uses this test's Application.
        // The provider cache is emptied as well, so services are made again with it.
        for (holder in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter")) {
            Class.forName(holder).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
        (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // AndroidViewModelFactory.getInstance keeps the Application it was first given
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // Compose applies state changes and recomposes through dispatchers on the main looper that
        // live for the whole process, and mark a frame as scheduled until it runs; Robolectric
        // drops the main looper's queue after each test, so clear those marks and start anew
        for (flag in listOf("started", "sent")) {
            (Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField(flag)
                .apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        }
        val uiDispatcher = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
        for (context in listOf(androidx.compose.ui.platform.AndroidUiDispatcher.Main, androidx.compose.ui.platform.AndroidUiDispatcher.CurrentThread)) {
            // Each context's interceptor is the dispatcher whose private flags are reset. `!!`
            // fails if a context holds none.
            val dispatcher = context[kotlin.coroutines.ContinuationInterceptor]!!
            for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
                uiDispatcher.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
        }
        // FileProvider keeps the roots of the first test's files directories; each test has its own
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // the app's taps ignore one that comes too soon after the last (static, so across tests too)
        com.luck.picture.lib.tools.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Points the app at the stand-in, as choosing a custom URL on /start/dev does. */
    fun useServer() {
        // Runs before anything is routed or stored, so routes, providers and settings all use this
        // test's Application.
        resetRouter()
        // Type 2 makes the app read its base URL from app_dev_url.
        PreferenceUtils.putValue(app, "app_dev_type", 2)
        PreferenceUtils.putValue(app, "app_dev_url", server.baseUrl())
    }

    /** The agreement was accepted on an earlier launch. */
    fun agreementAccepted() {
        PreferenceUtils.putValue(app, "is_agreement_sure", true)
    }

    /** Runs the main looper (and lets network threads answer) until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // Measured on the wall clock, because network threads run in real time while each pass
        // only moves the looper's clock by 100 ms.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            // Gives network threads time to deliver before the next pass.
            Thread.sleep(20)
        }
        // One last check after time runs out, so a condition met on the final pass still counts.
        return done()
    }

    /** Runs the app for [ms] of its own clock (at least), letting network threads answer meanwhile. */
    fun idle(ms: Long = 300) {
        // Each pass moves the app clock 100 ms but takes at least 20 ms more of wall time, so
        // fewer than ms/100 passes may fit. Whatever is left of ms is run below.
        val until = SystemClock.uptimeMillis() + ms
        waitUntil(ms) { false }
        if (until > SystemClock.uptimeMillis()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(until - SystemClock.uptimeMillis()))
    }

    private var lastTap = 0L

    /**
     * A person's pace: a second between taps on the app's clock. The screens' tap guard
     * (DoubleUtils) drops a tap within 800 ms of the last one on the wall clock, which a test runs
     * through faster than a person: each test tap comes a person's pace after the last.
     */
    fun pace() {
        if (lastTap > SystemClock.uptimeMillis()) lastTap = 0 // a new test's clock
        // With the last tap at 5000 and the clock at 5400, this idles 600 ms; from 6000 on it
        // idles 0.
        idle(maxOf(0L, lastTap + 1000 - SystemClock.uptimeMillis()))
        lastTap = SystemClock.uptimeMillis()
        // Puts the guard's last tap a second back on the wall clock, beyond its 800 ms, so the
        // coming tap is let through.
        com.luck.picture.lib.tools.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, System.currentTimeMillis() - 1000)
    }

    /** The next screen the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(app).peekNextStartedActivity()

    /** Starts the screen the app asked for (the router may hand it over from its own thread), as the system would. */
    fun <T : Activity> follow(): T {
        waitUntil { nextStarted() != null }
        // Reading the intent removes it, so a later nextStarted() sees the one after it.
        val intent = shadowOf(app).nextStartedActivity ?: error("no screen was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Opens a routed screen the way the app's own doIntent does. */
    fun <T : Activity> open(path: String, extras: android.os.Bundle? = null): T {
        val postcard = ARouter.getInstance().build(path)
        extras?.let { postcard.with(it) }
        // Resolves the path to its destination class; a path with no route throws here.
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
        val intent = Intent(app, postcard.destination).putExtras(postcard.extras)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(postcard.destination as Class<T>, intent).setup().get()
    }

    /** Every text shown in a view tree (views and Compose content), top to bottom. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A hidden view is skipped together with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is androidx.compose.ui.platform.ViewRootForTest) {
                // Nodes are left unmerged, so each text is listed on its own rather than joined
                // with its parent's text.
                v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                    node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { out.add(it.text) }
                    // Only non-blank field contents are listed, as with TextViews.
                    node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out.add(it.text) }
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The first shown view (depth first) that matches. */
    inline fun <reified T : View> find(root: View, noinline match: (T) -> Boolean = { true }): T? =
        findView(root) { it is T && match(it) } as T?

    fun findView(root: View, match: (View) -> Boolean): View? {
        // A hidden view hides everything under it.
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        // Depth first: a match inside an earlier child wins over later siblings.
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Matches the whole text exactly, never a part of it.
     */
    fun findText(root: View, text: String): TextView? = find<TextView>(root) { it.text.toString() == text }

    fun click(activity: Activity, text: String) {
        // Paces before the tap so that the screens' double-tap guard lets it through.
        pace()
        (findText(activity.window.decorView, text) ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity.window.decorView)}")).performClick()
        idle()
    }

    /** An account on the server, logged in and stored on the device as the login screen stores it. */
    fun loginNewUser(phone: String, password: String = "abc12345"): UserInfo {
        // Resets shared state and points the app at the server first, which makes this the whole
        // set-up a test needs.
        useServer()
        // The code sent for registering is read back from the server, so the register call can
        // pass it.
        call("api/common/sms", "phone" to phone, "type" to "register")
        call("api/register", "phone" to phone, "password" to password, "trade_password" to "123456",
            "code" to server.lastSmsCode(phone), "invite_code" to "")
        val data = call("api/login", "phone" to phone, "password" to password).getAsJsonObject("data")
        val user = Gson().fromJson(data.get("user_info"), UserInfo::class.java)
        // The token arrives beside user_info, not inside it, so it is copied onto the user.
        user.token = data.get("token").asString
        (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).saveUserInfo(user)
        return user
    }

    /** A form POST straight to the server (test set-up only). */
    fun call(path: String, vararg form: Pair<String, String>, token: String = ""): JsonObject {
        val conn = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        // Calls made before login send an empty token header.
        conn.setRequestProperty("token", token)
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use { os ->
            os.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        // An HTTP error status makes inputStream throw instead of giving JSON.
        return conn.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }
}
