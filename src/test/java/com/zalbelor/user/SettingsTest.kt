/*
 * Exercises each settings row against the test server: nickname, avatar, WeChat binding, pages,
 * cache, the dev screen, update, log out and account deletion. Rows are found by their first text.
 * Results are checked through the server's copy of the user or through the next activity the app
 * starts. Tests that edit the server's web settings get them restored afterwards.
 */
package com.zalbelor.user

import android.graphics.Bitmap
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.ui.widget.MineItemView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zalbelor.login.LoginRobot
import com.zalbelor.login.login.LoginActivity
import com.zalbelor.user.setup.SettingActivity
import config.UrlConfig
import de.hdodenhof.circleimageview.CircleImageView
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppRobot
import wechat.WechatApp
import java.io.File

/** Settings `/user/set_up`: nickname, avatar, WeChat, pages, cache, the dev screen, log out, delete the account. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {

    /**
     * Matches the MineItemView whose first text equals the label; the !! fails the test if no row
     * matches.
     */
    private fun row(activity: SettingActivity, label: String): MineItemView =
        AppRobot.find<MineItemView>(UserRobot.root(activity)) { AppRobot.texts(it).firstOrNull() == label }!!

    private fun settings(phone: String): SettingActivity {
        UserRobot.start(phone)
        return UserRobot.open("/user/set_up")
    }

    @Test
    fun changesTheNickname() {
        val settings = settings("13980010001")
        row(settings, "昵称").performClick()
        AppRobot.idle()
        // The nickname dialog's field is the first EditText in the window.
        AppRobot.find<EditText>(UserRobot.root(settings))!!.setText("小农")
        AppRobot.click(settings, "确定")
        AppRobot.waitUntil { UserRobot.serverUser().get("nickname").asString == "小农" }
        assertEquals("小农", UserRobot.serverUser().get("nickname").asString)
    }

    @Test
    fun uploadsThePickedAvatar() {
        val settings = settings("13980010002")
        AppRobot.find<CircleImageView>(UserRobot.root(settings))!!.performClick()
        AppRobot.idle()
        val picture = File(AppRobot.app.cacheDir, "me.png")
        // Writes a real 8×8 PNG into the cache so the upload has a file to send.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Skips the picker UI by handing that file straight to the picture selector's result
        // listener.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picture.absolutePath }))
        // The avatar URL containing "/upload/" shows the server stored the uploaded file.
        assertTrue(AppRobot.waitUntil { UserRobot.serverUser().get("avatar").asString.contains("/upload/") })
    }

    @Test
    fun bindsWeChat() {
        val settings = settings("13980010003")
        // Sets the account the WeChat stub answers with, before the bind row is tapped.
        WechatApp.account = "wx-13980010003"
        row(settings, "绑定微信").performClick()
        assertTrue(AppRobot.waitUntil { UserRobot.serverUser().get("is_bind_wechat").asBoolean })
    }

    @Test
    fun opensPagesClearsTheCacheAndOpensTheDevScreenInTestMode() {
        val settings = settings("13980010004")
        row(settings, "隐私政策").performClick()
        // The privacy row starts a page whose "url" extra must equal UrlConfig's privacy URL.
        assertEquals(UrlConfig.getPrivacyPolicyUrl(), shadowOf(AppRobot.app).nextStartedActivity.getStringExtra("url"))
        row(settings, "清除缓存").performClick()
        AppRobot.idle()
        assertEquals("清除成功", LoginRobot.toast())
        assertTrue(UserRobot.shows(settings, "0.00MB"))
        // Dev entry works only in test mode: with isTest on, seven taps on the phone row open
        // DevActivity.
        UserRobot.appViewModel().isTest.value = true
        repeat(7) { row(settings, "手机号").performClick() }
        assertEquals("com.zalbelor.start.dev.DevActivity", UserRobot.started())
    }

    /**
     * Same restore pattern as in RealNameTest: a live getter, a snapshot at construction, and keys
     * written back after each test.
     */
    private val webSettings get() = AppRobot.server.webSettings()
    private val savedSettings = webSettings.deepCopy()

    @After
    fun restoreServer() {
        savedSettings.entrySet().forEach { (k, v) -> webSettings.add(k, v) }
    }

    @Test
    fun downloadsANewerVersion() {
        // A versionCode of 99 is what makes the update dialog appear; the APK URL points at a file
        // the test server serves.
        webSettings.addProperty("versionCode", 99)
        webSettings.addProperty("versionName", "9.9.0")
        webSettings.addProperty("androidApkUrl", AppRobot.server.baseUrl() + "img/app.png")
        val settings = settings("13980010006")
        row(settings, "检查更新").performClick()
        AppRobot.click(settings, "立即更新")
        // After the download, the app starts ACTION_VIEW with the APK MIME type to install it.
        assertTrue(AppRobot.waitUntil { AppRobot.nextStarted()?.action == Intent.ACTION_VIEW })
        assertEquals("application/vnd.android.package-archive", AppRobot.nextStarted()!!.type)
    }

    @Test
    fun logsOut() {
        val settings = settings("13980010005")
        UserRobot.tap(settings, "退出登录")
        // Logging out clears the stored user and returns to LoginActivity.
        assertNull(LoginRobot.storedUser())
        assertEquals("com.zalbelor.login.login.LoginActivity", UserRobot.started())
    }

    @Test
    fun deletesTheAccount() {
        val settings = settings("13980010007")
        row(settings, "注销账户").performClick()
        AppRobot.idle()
        UserRobot.tap(settings, "确认注销")
        assertTrue(AppRobot.waitUntil { UserRobot.started() == "com.zalbelor.login.login.LoginActivity" })
        assertNull(LoginRobot.storedUser())
        val login = AppRobot.follow<LoginActivity>()
        LoginRobot.type(login, "请输入手机号", "13980010007")
        LoginRobot.type(login, "请输入密码", "abc12345")
        LoginRobot.click(login, "勾选即代表同意《用户协议》", before = true)
        LoginRobot.click(login, "登录")
        // Logging in with the deleted account is refused with "账号不存在".
        assertTrue(AppRobot.waitUntil { LoginRobot.toast() == "账号不存在" })
        // The same phone can then register a new account.
        assertEquals("13980010007", AppRobot.loginNewUser("13980010007").phone)
    }
}
