package com.zalbelor.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.alvotia.base.entity.UserInfo
import com.blankj.utilcode.util.Utils
import com.alvotia.base.viewModel.AppViewModel
import com.google.gson.JsonObject
import com.zalbelor.login.LoginRobot
import com.zalbelor.start.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppRobot

/** The account-and-money screens as a logged-in user reaches them. */
object UserRobot {

    lateinit var user: UserInfo

    /**
     * A new account, logged in; the app is started: the splash screen loads the app's settings and
     * opens the main screen (which reloads the user whenever a screen says it changed).
     */
    fun start(phone: String): UserInfo {
        user = AppRobot.loginNewUser(phone)
        Utils.init(AppRobot.app) // utilcode keeps the Application it was first given (the run's first test's)
        AppRobot.agreementAccepted()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Waits for the settings to load as well as for the next screen. Following as soon as a
        // screen is asked for could start the main screen before the settings arrive.
        AppRobot.waitUntil { appViewModel().configBean.value != null && AppRobot.nextStarted() != null }
        AppRobot.follow<Activity>()
        AppRobot.idle(600)
        return user
    }

    fun appViewModel(): AppViewModel = AppRobot.app.appViewModelProvider[AppViewModel::class.java]

    /** Opens the screen at [path] and lets its first requests answer; screens asked for before are forgotten. */
    fun <T : Activity> open(path: String, extras: android.os.Bundle? = null): T {
        // Each read of nextStartedActivity removes one screen from the queue. Draining it leaves
        // started() and nextStarted() seeing only what the opened screen asks for.
        while (shadowOf(AppRobot.app).nextStartedActivity != null) Unit
        return AppRobot.open<T>(path, extras).also { AppRobot.idle(600) }
    }

    /** The class name of the screen the app asked for last. */
    fun started(): String? = AppRobot.nextStarted()?.component?.className

    /** The account as the server keeps it. */
    fun serverUser(): JsonObject = LoginRobot.get("api/user/info", user.token).getAsJsonObject("data")

    fun token() = user.token

    fun root(activity: Activity): View = activity.window.decorView

    /** A tap that the screens' double-tap guards (800 ms) let through (AppRobot.click keeps a person's pace). */
    fun tap(activity: Activity, text: String) = AppRobot.click(activity, text)

    /**
     * True on an exact view text, or on a part of any text (Compose texts included).
     */
    fun shows(activity: Activity, text: String): Boolean =
        AppRobot.findText(root(activity), text) != null || LoginRobot.texts(activity).any { text in it }

    /** Types into the screen's [index]th text field (for fields that show no hint, like a password's boxes). */
    fun typeInField(activity: Activity, value: String, index: Int = 0) {
        val fields = ArrayList<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(v: View) {
            // Only nodes that accept SetText count, so [index] counts text fields alone, in the
            // order the tree lists them.
            if (v is ViewRootForTest) fields += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .filter { SemanticsActions.SetText in it.config }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root(activity))
        // An index beyond the fields found throws.
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppRobot.idle()
    }

    /** Real-name verification done on the server (set-up only): check, fee by balance, sign, result. */
    fun verifyRealName(name: String = "张三", idCard: String = ID_CARD) {
        LoginRobot.get("api/realname/check", token(), "id_card" to idCard, "true_name" to name)
        // The 1.00 fee comes out of the balance, so a new account holds 999.00 afterwards. That is
        // the figure WithdrawTest starts from.
        AppRobot.call("api/common/pay", "ids" to "0", "pay_type" to "balance", "scene" to "auth", "price" to "1.00", token = token())
        // The sign step gives the order number that the success call needs.
        val order = LoginRobot.get("api/realname/sign", token()).getAsJsonObject("data").get("order_no").asString
        AppRobot.call("api/realname/success", "id_card" to idCard, "true_name" to name, "order_no" to order, "is_ok" to "1", token = token())
    }

    const val ID_CARD = "11010519491231002X"
}
