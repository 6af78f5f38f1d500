/*
 * Covers the splash screen's jobs: the agreement popup and its links, and the server's web
 * settings for a closed site, a newer version and a splash ad. It also covers a failed config that
 * can be retried, routing to login or main by stored user, the router screen, the web page and the
 * dev server switch. Tests change the server's web settings object in place. Each instance
 * snapshots that object on creation, and the After method writes the snapshot back and takes the
 * server online again. Most tests call AppRobot.agreementAccepted before launching so the splash
 * goes past the popup.
 */
package com.zalbelor.start

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.utils.PreferenceUtils
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.zalbelor.start.splash.SplashActivity
import config.HttpConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppRobot

/** The start's jobs: agreement, web settings, routing, the web page and the dev screen. */
@RunWith(AndroidJUnit4::class)
class StartJobsTest {

    /**
     * A getter, so each use reads the server's current settings object rather than one fetched
     * once.
     */
    private val settings get() = AppRobot.server.webSettings()
    /**
     * JUnit builds a new instance for each test, so this copy is taken before that test changes
     * anything.
     */
    private val saved = settings.deepCopy()

    @After
    fun restoreServer() {
        // Writes every saved key back, overwriting the values a test changed.
        saved.entrySet().forEach { (k, v) -> settings.add(k, v) }
        AppRobot.server.setOffline(false)
    }

    private fun launch(): SplashActivity {
        AppRobot.useServer()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppRobot.idle()
        return activity
    }

    /**
     * Returns null if nothing is started within the wait, which then fails the caller's equality
     * check.
     */
    private fun routedTo(): String? {
        AppRobot.waitUntil { AppRobot.nextStarted() != null }
        return AppRobot.nextStarted()?.component?.className
    }

    @Test
    fun agreeingIsRememberedAndStartsTheSdks() {
        AppRobot.click(launch(), "同意")
        assertTrue(PreferenceUtils.getBoolean(AppRobot.app, "is_agreement_sure"))
        assertTrue(AppRobot.app.isAgreementSure)
        // A second launch no longer shows the popup, since the choice was stored.
        assertNull(AppRobot.findText(launch().window.decorView, "同意"))
    }

    @Test
    fun disagreeingClosesTheApp() {
        val splash = launch()
        AppRobot.click(splash, "不同意")
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreementLinksOpenTheWebPages() {
        val splash = launch()
        val content = AppRobot.find<TextView>(splash.window.decorView) { it.text.contains("《隐私政策》") }!!
        // The assertions below rely on span order: the first span opens the user agreement, the
        // second the privacy policy.
        val spans = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        spans[0].onClick(content)
        AppRobot.waitUntil { AppRobot.nextStarted() != null }
        // nextStartedActivity removes the intent it returns, so the second wait looks for a new
        // one.
        val first = shadowOf(AppRobot.app).nextStartedActivity
        Thread.sleep(1000)
        spans[1].onClick(content)
        AppRobot.waitUntil { AppRobot.nextStarted() != null }
        val second = shadowOf(AppRobot.app).nextStartedActivity
        assertEquals("com.zalbelor.meiko.webview.WebActivity", first.component?.className)
        assertTrue(first.getStringExtra("url")!!.endsWith("h5/user_agreement.html"))
        assertTrue(second.getStringExtra("url")!!.endsWith("h5/privacy_policy.html"))
    }

    @Test
    fun aClosedSiteSaysWhyAndEnds() {
        settings.addProperty("web_is_open", false)
        settings.addProperty("web_close_why", "系统升级维护中")
        // Skips the popup so the launch goes on to read the settings.
        AppRobot.agreementAccepted()
        launch()
        assertTrue(AppRobot.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("系统升级维护中", dialog.findViewById<TextView>(com.alvotia.base.R.id.txContent).text.toString())
        assertNull(AppRobot.nextStarted())
    }

    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        // Version 99 with isNeedUpdate set makes the splash offer 2.0.0 with its notes.
        settings.addProperty("versionCode", 99)
        settings.addProperty("versionName", "2.0.0")
        settings.addProperty("isNeedUpdate", true)
        settings.add("update_package_des", JsonArray().apply { add(JsonPrimitive("修复已知问题")) })
        settings.addProperty("androidApkUrl", "img/app.png")
        AppRobot.agreementAccepted()
        val splash = launch()
        assertTrue(AppRobot.texts(splash.window.decorView).toString(), AppRobot.waitUntil { AppRobot.findText(splash.window.decorView, "发现新版本 2.0.0") != null })
        AppRobot.click(splash, "立即更新")
        // Pressing 立即更新 ends in an ACTION_VIEW intent with the package-archive MIME type, the form
        // a package installer opens.
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted()?.action == Intent.ACTION_VIEW })
        assertEquals("application/vnd.android.package-archive", AppRobot.nextStarted()!!.type)
    }

    @Test
    fun aFailedConfigCanBeRetried() {
        AppRobot.server.setOffline(true)
        AppRobot.agreementAccepted()
        val splash = launch()
        val retry = splash.findViewById<TextView>(R.id.tvLoadConfig)
        // The retry button is waited for up to 20 seconds while the server is offline.
        assertTrue(AppRobot.waitUntil(20_000) { retry.visibility == android.view.View.VISIBLE })
        AppRobot.server.setOffline(false)
        retry.performClick()
        assertEquals("com.zalbelor.login.login.LoginActivity", routedTo())
    }

    @Test
    fun withoutAStoredUserTheAppGoesToLogin() {
        AppRobot.agreementAccepted()
        launch()
        assertEquals("com.zalbelor.login.login.LoginActivity", routedTo())
    }

    @Test
    fun aStoredUserGoesToTheMainScreen() {
        AppRobot.loginNewUser("13900000101")
        AppRobot.agreementAccepted()
        launch()
        assertEquals("com.zalbelor.meiko.MainActivity", routedTo())
    }

    @Test
    fun theSplashAdClosesIntoTheRouting() {
        // With the ad on, the splash still ends up at login once the ad closes.
        settings.addProperty("is_adv", true)
        AppRobot.agreementAccepted()
        launch()
        assertEquals("com.zalbelor.login.login.LoginActivity", routedTo())
    }

    @Test
    fun theRouterScreenRoutesAsTheSplashDoes() {
        AppRobot.useServer()
        // This is the start package's own MainActivity, which routes like the splash: to login
        // with no stored user, to main once one is stored.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("com.zalbelor.login.login.LoginActivity", routedTo())
        // Clears the first routing's intent so the second check reads only the new one.
        shadowOf(AppRobot.app).clearNextStartedActivities()
        AppRobot.loginNewUser("13900000102")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("com.zalbelor.meiko.MainActivity", routedTo())
    }

    @Test
    fun theWebPageLoadsItsUrl() {
        AppRobot.useServer()
        val url = HttpConfig.current() + "h5/help.html"
        val page = AppRobot.open<Activity>("/app/html", bundleOf("url" to url))
        val webView = page.findViewById<WebView>(com.zalbelor.meiko.R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theDevScreenStoresACustomServer() {
        AppRobot.useServer()
        val dev = AppRobot.open<Activity>("/start/dev")
        AppRobot.click(dev, AppRobot.texts(dev.window.decorView).first { it.startsWith("自定义环境") })
        val url = "http://shop.test.example/"
        AppRobot.find<EditText>(dev.window.decorView)!!.setText(url)
        val exit = SecurityException("exit")
        // Clicking 确定 is expected to call System.exit. This manager throws a known exception from
        // checkExit so the test JVM keeps running, and its empty checkPermission lets every other
        // check pass, including removing the manager.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw exit
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            AppRobot.click(dev, "确定")
        } catch (e: SecurityException) {
            assertTrue(e === exit)
        } finally {
            System.setSecurityManager(null)
        }
        // 2 is the stored value the custom environment choice leaves.
        assertEquals(2, PreferenceUtils.getInt(AppRobot.app, "app_dev_type"))
        assertEquals(url, HttpConfig.current())
        assertNotNull(shadowOf(AppRobot.app.getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm)
        // The custom URL differs from the test server's, so the earlier equality shows the stored
        // choice and not a default.
        assertFalse(url == AppRobot.server.baseUrl())
    }
}
