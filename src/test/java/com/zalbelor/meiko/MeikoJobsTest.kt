/*
 * Runs the main screen's tasks under Robolectric, each from a logged-in user through the app's own
 * start screens to the tab shell. start builds and resumes activities and records their
 * controllers in opened; follow starts whatever screen the app last asked for; the After method
 * closes them in reverse and writes back the server's web settings saved when the test object was
 * built. Helpers tap tabs, list rows and Compose nodes as a finger would, by climbing from a found
 * text to the view or node that takes the click, while direct HTTP calls read or change server
 * state with the user's token.
 */
package com.zalbelor.meiko

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.AppViewModel
import com.alvotia.base.viewModel.EventViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalbelor.meiko.day.DayTaskActivity
import com.zalbelor.meiko.empty.EmptyActivity
import com.zalbelor.meiko.tuan.PtActivity
import com.zalbelor.meiko.type.PageTypeActivity
import com.zalbelor.start.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppRobot

/** The main screen's jobs, each from the app's start with a logged-in user. */
@RunWith(AndroidJUnit4::class)
class MeikoJobsTest {

    /**
     * settings is a getter, so each use asks the server for its web settings object; saved is a
     * deep copy taken when JUnit builds the test object, which happens once per test.
     */
    private val settings get() = AppRobot.server.webSettings()
    private val saved = settings.deepCopy()

    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun restoreServerAndCloseScreens() {
        // Each saved key is written back over whatever a test set, so settings changed by one test
        // do not reach the next.
        saved.entrySet().forEach { (k, v) -> settings.add(k, v) }
        // Screens close newest first; runCatching lets the rest still close when one controller
        // was already finished or throws.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppRobot.idle()
    }

    /** Starts [cls] as the system would, and closes it after the test. */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // returned screen has a laid-out window.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened += controller
        return controller.get()
    }

    /** Starts the screen the app asked for (the router may hand it over from its own thread). */
    private fun <T : Activity> follow(): T {
        // The router may hand the start over from its own thread, so the test waits for an intent;
        // the shadow's nextStartedActivity then takes it off the queue so it is not followed
        // twice.
        AppRobot.waitUntil { AppRobot.nextStarted() != null }
        val intent = shadowOf(AppRobot.app).nextStartedActivity ?: error("no screen was started")
        // The class named by the intent is started with that same intent so its extras reach the
        // screen; the cast to T is unchecked, so a wrong T fails only where the caller uses the
        // result.
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /** The start screen routes the stored user to the tab shell, as the app does. */
    private fun openMain(phone: String): MainActivity {
        AppRobot.loginNewUser(phone)
        // The start package's MainActivity is only the entry; the tab shell is this package's
        // MainActivity, reached through follow once the stored user is routed there.
        start(com.zalbelor.start.MainActivity::class.java)
        val main = follow<MainActivity>()
        AppRobot.idle()
        return main
    }

    /**
     * Waits until the text appears anywhere in the window and returns whether it did, so callers
     * can assert on it.
     */
    private fun shows(activity: Activity, text: String) =
        AppRobot.waitUntil { AppRobot.findText(activity.window.decorView, text) != null }

    /** Taps the main screen's tab [text] as a finger would: the tap lands on the tab holding the label. */
    private fun tab(main: MainActivity, text: String) {
        var v: View = AppRobot.findText(main.findViewById(R.id.linearLayout), text) ?: error("no tab \"$text\"")
        // Climbs from the label to the first ancestor with a click listener; if none exists up to
        // the window, casting the root's parent to View throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        AppRobot.pace()
        v.performClick()
        AppRobot.idle()
    }

    /** Clicks the shown list row that holds [text] (list rows take the click, not their texts). */
    private fun clickRow(activity: Activity, text: String) {
        var v: View = AppRobot.findText(activity.window.decorView, text) ?: error("no \"$text\"")
        // List rows are the RecyclerView's direct children, so the climb stops at the view whose
        // parent is the list and clicks that row.
        while (v.parent !is RecyclerView) v = v.parent as View
        AppRobot.pace()
        v.performClick()
        AppRobot.idle(900)
    }

    /** Taps the Compose element showing [text]: the tap lands on its nearest clickable parent. */
    private fun composeClick(activity: Activity, text: String) {
        // The Compose host is found as ViewRootForTest to reach its semantics tree; merging is off
        // so each text node stands alone and is matched by exact text.
        val root = AppRobot.findView(activity.window.decorView) { it is ViewRootForTest } as ViewRootForTest
        var node: SemanticsNode? = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: error("no \"$text\" in ${AppRobot.texts(activity.window.decorView)}")
        // Climbs to the nearest node with an OnClick action and calls that action directly; if no
        // ancestor has one, node ends null and the !! below throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppRobot.idle(900)
    }

    /**
     * A plain GET with the token header that returns the whole body as text; an error status makes
     * inputStream throw, which fails the test.
     */
    private fun get(path: String, token: String): String {
        val conn = URL(AppRobot.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("token", token)
        return conn.inputStream.use { it.reader().readText() }
    }

    /**
     * Fetches the app's UserService through its router path, used to write and read the user the
     * device keeps.
     */
    private fun userService() = ARouter.getInstance().build("/user/user_info_service").navigation() as UserService

    /** The text of the last toast (the app's toasts carry their own view). */
    private fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { AppRobot.texts(it).firstOrNull() }

    /**
     * Puts one unit of goods 101 into the user's cart straight through the server, so the badge
     * count is known before the app starts; the reply must be 200 and its stream is closed unread.
     */
    private fun addToCart(token: String) {
        val conn = URL(AppRobot.server.baseUrl() + "api/add.card").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("token", token)
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"goods_id":101,"type":"goods","buy_info":[{"wholesale_id":"201","buy_num":1}]}""".toByteArray()) }
        assertEquals(200, conn.responseCode)
        conn.inputStream.close()
    }

    @Test
    fun theTabShellShowsTheCountsAndLeavesOnTheSecondBack() {
        val user = AppRobot.loginNewUser("13950000001")
        addToCart(user.token)
        start(com.zalbelor.start.MainActivity::class.java)
        val main = follow<MainActivity>()
        val badge = main.findViewById<TextView>(R.id.tvCarUnmber)
        // The badge is hidden until the cart count loads, so the test waits for it to show before
        // reading its text.
        assertTrue(AppRobot.waitUntil { badge.visibility == View.VISIBLE })
        assertEquals("1", badge.text.toString())
        // the welcome message is unread
        val events = AppRobot.app.appViewModelProvider[EventViewModel::class.java]
        // Unread messages are kept in the app-wide EventViewModel, so the count is read there
        // instead of from a view.
        assertTrue(AppRobot.waitUntil { events.unReadMsgNumber.value == 1 })

        tab(main, "我的")
        // The fourth tab is page index 3; the first back returns to page 0, the next only shows
        // the exit toast, and only the one after that finishes the screen.
        assertEquals(3, main.myViewPager!!.currentItem)
        main.onBackPressed()
        assertEquals(0, main.myViewPager!!.currentItem)
        main.onBackPressed()
        assertEquals("再按一次退出", lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theNoticeTheSettingsAskForShowsOnTheMainScreen() {
        // The notice settings are changed on the server before the splash starts, so the app reads
        // them on launch; the After method restores them.
        settings.addProperty("is_notice", true)
        settings.addProperty("notice_content", "本周六系统维护")
        AppRobot.loginNewUser("13950000002")
        AppRobot.agreementAccepted()
        start(SplashActivity::class.java)
        AppRobot.waitUntil { AppRobot.nextStarted() != null }
        follow<MainActivity>()
        AppRobot.idle()
        // getLatestDialog returns the last dialog shown in the process, which here must be the
        // notice holding the configured text.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertNotNull(AppRobot.findText(dialog.window!!.decorView, "本周六系统维护"))
    }

    @Test
    fun homeShowsTheCatalogueAndEachTabsGoods() {
        val main = openMain("13950000003")
        // banner, nav grid, featured categories, flash sale, category tabs
        assertTrue(shows(main, "长粒香大米 5斤"))
        listOf("每日任务", "优选分类", "限时秒杀", "生鲜水果", "粮油副食").forEach { assertTrue(it, shows(main, it)) }
        // the first tab lists its class's goods (search with the encoded class_id), the next tab its own
        assertTrue(shows(main, "烟台红富士苹果"))
        assertTrue(shows(main, "东北长粒香大米"))
        // Tapping the second label in the tab layout must move the view pager to page 1 and load
        // that tab's own goods.
        AppRobot.findText(main.findViewById(R.id.tablayout), "粮油副食")!!.performClick()
        AppRobot.idle()
        assertEquals(1, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem)
        assertTrue(shows(main, "压榨花生油"))
    }

    @Test
    fun aFeaturedCategoryOpensItsListWithSubCategoryTabs() {
        val main = openMain("13950000004")
        assertTrue(shows(main, "优选分类"))
        val featured = main.findViewById<RecyclerView>(R.id.tabRecyclerView1)
        // Featured categories load after the screen, so the test waits for at least one row before
        // clicking the first.
        assertTrue(AppRobot.waitUntil { featured.childCount > 0 })
        featured.getChildAt(0).performClick()
        val list = follow<PageTypeActivity>()
        assertEquals("优选水果", list.getTitleView()!!.text.toString())
        // the label's classes as tabs, the first one's labelled goods below
        assertTrue(shows(list, "苹果梨"))
        // Goods are found by any text starting with the price sign, since the test does not name
        // them.
        assertTrue(AppRobot.waitUntil { AppRobot.texts(list.window.decorView).any { it.startsWith("¥") } })
    }

    @Test
    fun theWelfareZoneOpensAZonePage() {
        val main = openMain("13950000005")
        tab(main, "福利专区")
        assertTrue(shows(main, "9.9元专区"))
        assertTrue(shows(main, "桃酥小包装"))
        clickRow(main, "9.9元专区")
        val zone = follow<PtActivity>()
        // the zone's categories as tabs and the first one's products
        assertTrue(shows(zone, "水果"))
        assertTrue(shows(zone, "零食"))
        assertTrue(shows(zone, "尝鲜苹果 2斤"))
        // a pull to refresh reloads the tab and ends its spinner
        val pull = zone.findViewById<SwipeRefreshLayout>(R.id.smartRefresh)
        // The spinner is set on by hand and the layout's listener is taken from its mListener
        // field by reflection and called as a pull would; isRefreshing is checked right after the
        // call, with no wait.
        pull.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertFalse(pull.isRefreshing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMeTabShowsTheUserAndOpensItsPages() {
        val main = openMain("13950000006")
        tab(main, "我的")
        assertTrue(AppRobot.waitUntil { AppRobot.texts(main.window.decorView).contains("余额 1000.00") })
        assertTrue(AppRobot.texts(main.window.decorView).containsAll(listOf("全部订单", "常用功能", "服务中心", "绑定邀请人")))
        // the header's picture lies behind the white title row (the message button) and the avatar
        val root = main.window.decorView
        // The bitmap starts white and the window is drawn on it, so a white pixel means nothing
        // covers that spot; at density 2 the points are (16,16), (width-48,32) and (16,200).
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        root.draw(Canvas(screen))
        val dp = root.resources.displayMetrics.density
        for ((x, y) in listOf(8 * dp to 8 * dp, root.width - 24 * dp to 16 * dp, 8 * dp to 100 * dp)) {
            assertFalse(screen.getPixel(x.toInt(), y.toInt()) == Color.WHITE)
        }
        composeClick(main, "规则说明")
        val web = AppRobot.nextStarted()!!
        assertEquals("com.zalbelor.meiko.webview.WebActivity", web.component!!.className)
        // Only the intent is checked: the web screen named must get a non-empty url extra.
        assertTrue(web.getStringExtra("url")!!.isNotEmpty())
    }

    @Test
    fun aPageWithoutItsOwnScreenOpensBlankWithItsTitle() {
        val main = openMain("13950000010")
        tab(main, "我的")
        composeClick(main, "我的采购")
        val page = follow<EmptyActivity>()
        // The blank page takes its title from the entry tapped, so the title must equal that
        // label.
        assertEquals("我的采购", page.getTitleView()!!.text.toString())
    }

    @Test
    fun anInviteCodeBindsTheInviter() {
        val inviter = AppRobot.loginNewUser("13950000007")
        val main = openMain("13950000008")
        tab(main, "我的")
        assertTrue(AppRobot.waitUntil { AppRobot.texts(main.window.decorView).contains("绑定邀请人") })
        composeClick(main, "绑定邀请人")
        val field = AppRobot.find<EditText>(main.window.decorView) ?: error("no invite field")
        // The invite field is filled with the other user's id and confirmed; success shows as a
        // toast and as the app-wide loginUser now carrying inviter_id.
        field.setText(inviter.id)
        AppRobot.click(main, "确定")
        assertTrue(AppRobot.waitUntil { lastToast() == "绑定成功" })
        // the header's user now carries the inviter (shown as 邀请ID)
        val user = AppRobot.app.appViewModelProvider[AppViewModel::class.java].loginUser
        // inviter_id is compared through toString, so a number or a string with the same digits
        // both match the id.
        assertTrue(AppRobot.waitUntil { user.value?.inviter_id.toString() == inviter.id })
    }

    @Test
    fun aWrongInviteCodeKeepsTheDialogOrShowsTheServersReason() {
        val me = AppRobot.loginNewUser("13950000011")
        val main = openMain("13950000011")
        tab(main, "我的")
        composeClick(main, "绑定邀请人")
        AppRobot.click(main, "确定")
        // An empty code is turned down at once with a hint toast, checked without a wait, while
        // the dialog stays open for the second try.
        assertEquals("输入邀请码或者邀请者ID", lastToast())
        AppRobot.find<EditText>(main.window.decorView)!!.setText(me.id)
        AppRobot.click(main, "确定")
        // The user's own id goes to the server, and its reason for refusing is shown as the toast.
        assertTrue(AppRobot.waitUntil { lastToast() == "不能绑定自己" })
    }

    @Test
    fun aBoundInviterIdIsCopied() {
        val inviter = AppRobot.loginNewUser("13950000012")
        val me = AppRobot.loginNewUser("13950000013")
        // The binding is made on the server directly, then the server's user record is saved on
        // the device, so the app starts with a user that already carries the inviter.
        assertTrue(get("api/setPid?inviter_id=${inviter.id}", me.token).contains("绑定成功"))
        // the device keeps the user as the last visit stored it
        val stored = JsonParser.parseString(get("api/user/info", me.token)).asJsonObject.get("data")
        userService().saveUserInfo(Gson().fromJson(stored, UserInfo::class.java))
        start(com.zalbelor.start.MainActivity::class.java)
        val main = follow<MainActivity>()
        tab(main, "我的")
        assertTrue(AppRobot.waitUntil { AppRobot.texts(main.window.decorView).contains("邀请ID:${inviter.id}") })
        composeClick(main, "邀请ID:${inviter.id}")
        // The copy toast is checked with no wait, and the clipboard must then hold exactly the
        // inviter's id.
        assertEquals("复制成功", lastToast())
        assertEquals(inviter.id, ClipboardUtils.getText().toString())
    }

    @Test
    fun theDailyTaskPaysOutAfterTheRewardVideo() {
        // agreeing on the first launch starts the ad SDKs that play the reward video
        AppRobot.loginNewUser("13950000009")
        AppRobot.useServer()
        // Agreeing on the splash screen is the step that starts the ad SDKs the reward video
        // needs.
        AppRobot.click(start(SplashActivity::class.java), "同意")
        AppRobot.waitUntil { AppRobot.nextStarted() != null }
        val main = follow<MainActivity>()
        assertTrue(shows(main, "每日任务"))
        clickRow(main, "每日任务")
        val tasks = follow<DayTaskActivity>()
        assertTrue(shows(tasks, "观看视频领积分"))
        assertTrue(shows(tasks, "完成每日任务可获得积分"))
        clickRow(tasks, "观看视频领积分")
        assertTrue(AppRobot.waitUntil { lastToast() == "任务完成，获得10积分" })
        // The token comes from the user the device stored, and the points are checked on the
        // server, not only in the toast.
        val token = userService().getUserInfo().token
        assertTrue(get("api/user/info", token).contains("\"integral\":\"110\""))
    }
}
