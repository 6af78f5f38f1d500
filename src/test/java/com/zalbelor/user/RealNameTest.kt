/*
 * Covers the real-name flow. Name and ID are entered on the identify screen, which leads to the
 * verification screen. There the fee is paid from a pay-type popup, and a face check follows.
 * Stubs for the face SDK, WeChat and Alipay are armed before each payment to pick the outcome.
 * Tests that change the server's web settings get them restored after each test.
 */
package com.zalbelor.user

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.ui.widget.PayTypeView
import com.alvotia.base.utils.DateUtils
import com.alvotia.base.utils.PreferenceUtils
import com.eg.android.AlipayGphone.AlipayApp
import com.tencent.mm.WeChatApp
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.zalbelor.login.LoginRobot
import com.zalbelor.user.auth.UserAuthActivity
import com.zalbelor.user.auth.UserIdentifyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppRobot
import java.util.Date

/** Real-name check `/user/user_auth`: name and ID, the ad gate, the fee, the face verification, the result. */
@RunWith(AndroidJUnit4::class)
class RealNameTest {

    /**
     * A getter, so every use fetches the server's live settings object.
     */
    private val webSettings get() = AppRobot.server.webSettings()
    /**
     * Snapshot taken when the test instance is built, before any test edits the settings.
     */
    private val savedSettings = webSettings.deepCopy()

    @After
    fun restoreServer() {
        // Writes each saved key back. A key a test added that is not in the snapshot is left as it
        // is.
        savedSettings.entrySet().forEach { (k, v) -> webSettings.add(k, v) }
    }

    private fun identify(phone: String): UserIdentifyActivity {
        UserRobot.start(phone)
        return UserRobot.open("/user/user_auth")
    }

    /** Fills in name and ID and goes on to the verification screen. */
    private fun toVerification(identify: UserIdentifyActivity): UserAuthActivity {
        val fields = ArrayList<EditText>()
        // The predicate always returns false, so the walk visits every view and collects each
        // EditText in tree order.
        AppRobot.findView(UserRobot.root(identify)) { if (it is EditText) fields += it; false }
        fields[0].setText("张三")
        fields[1].setText(UserRobot.ID_CARD)
        AppRobot.click(identify, "下一步")
        // Waits until the app asks for UserAuthActivity, then follow launches it.
        AppRobot.waitUntil { UserRobot.started()?.endsWith("UserAuthActivity") == true }
        return AppRobot.follow()
    }

    /** Opens the fee popup and pays with the pay type whose row [row] picks. */
    private fun pay(auth: UserAuthActivity, row: (PayTypeView) -> Unit) {
        AppRobot.click(auth, "开始认证")
        // The fee popup shows up asynchronously, so the test waits until its PayTypeView exists.
        AppRobot.waitUntil { AppRobot.find<PayTypeView>(UserRobot.root(auth)) != null }
        row(AppRobot.find<PayTypeView>(UserRobot.root(auth))!!)
        AppRobot.click(auth, "立即支付")
    }

    @Test
    fun paysTheFeeByBalanceAndPassesTheFaceVerification() {
        val auth = toVerification(identify("13980020001"))
        // Arms the face SDK stub to pass. Without this call, as in the next test, verification
        // fails.
        WbCloudFaceVerifySdk.getInstance().passNextVerification()
        pay(auth) { it.bind.viewBalancePay.performClick() }
        assertTrue(AppRobot.waitUntil { UserRobot.started()?.endsWith("CommonSuccessActivity") == true })
        assertEquals(1, UserRobot.serverUser().get("is_auth").asInt)
        // The fee came out of the balance: 1000.00 before, 999.00 after.
        assertEquals("999.00", UserRobot.serverUser().get("money").asString)
    }

    @Test
    fun aFailedFaceVerificationIsReportedAndClosesTheScreen() {
        val auth = toVerification(identify("13980020002"))
        // No passNextVerification here, so the face check fails.
        pay(auth) { it.bind.viewBalancePay.performClick() }
        assertTrue(AppRobot.waitUntil { auth.isFinishing })
        assertEquals(0, UserRobot.serverUser().get("is_auth").asInt)
    }

    /** The fee paid in WeChat or Alipay reaches the server and the check goes on (WeChat first: its answer reaches every open screen). */
    @Test
    fun theFeePaidInWeChatOrAlipayLetsTheCheckGoOn() {
        // Each triple holds a phone, the stub call that makes that pay app answer "paid", and the
        // row to pick.
        listOf<Triple<String, () -> Unit, (PayTypeView) -> Unit>>(
            Triple("13980020006", WeChatApp::answerNextPaid) { it.bind.viewWxPay.performClick() },
            Triple("13980020007", AlipayApp::answerNextPaid) { it.bind.viewAliPay.performClick() },
        ).forEach { (phone, paid, row) ->
            val auth = toVerification(identify(phone))
            WbCloudFaceVerifySdk.getInstance().passNextVerification()
            paid()
            pay(auth, row)
            // Each nextStartedActivity call takes one intent off the shadow's queue, so the poll
            // drains intents until CommonSuccessActivity comes up.
            assertTrue(AppRobot.waitUntil { shadowOf(AppRobot.app).nextStartedActivity?.component?.className?.endsWith("CommonSuccessActivity") == true })
            assertEquals(1, UserRobot.serverUser().get("is_auth").asInt)
        }
    }

    @Test
    fun alipayAnswersUnpaidAndNothingStarts() {
        val auth = toVerification(identify("13980020003"))
        // The Alipay stub is not armed, so the payment comes back unpaid.
        pay(auth) { it.bind.viewAliPay.performClick() }
        AppRobot.waitUntil { LoginRobot.toast() == "支付失败" }
        assertEquals("支付失败", LoginRobot.toast())
        assertFalse(auth.isFinishing)
        // The balance is still the starting 1000.00, so no fee was taken.
        assertEquals("1000.00", UserRobot.serverUser().get("money").asString)
    }

    @Test
    fun threeRewardVideosADayComeFirstWhenTheConfigAsks() {
        // With isAuthNeedAd on, the button carries a counter of watched videos: "下一步(0/3)".
        webSettings.addProperty("isAuthNeedAd", true)
        var identify = identify("13980020004")
        assertTrue(UserRobot.shows(identify, "下一步(0/3)"))
        // The key is "ad_auth_look" plus today's date as yyyyMMdd. Setting it to 3 records three
        // videos today, so the reopened screen shows a plain "下一步".
        PreferenceUtils.putValue(AppRobot.app, "ad_auth_look" + DateUtils.formatDate(Date(), "yyyyMMdd"), 3)
        identify = UserRobot.open("/user/user_auth")
        assertTrue(UserRobot.shows(identify, "下一步"))
        assertTrue(toVerification(identify) is UserAuthActivity)
    }

    @Test
    fun aVerifiedUserSeesTheMaskedNameAndId() {
        UserRobot.start("13980020005")
        UserRobot.verifyRealName()
        val identify = UserRobot.open<UserIdentifyActivity>("/user/user_auth")
        // The masked ID keeps the first 12 characters of ID_CARD and hides the last 6 as "******".
        assertTrue(UserRobot.shows(identify, "张*") && UserRobot.shows(identify, "110105194912******"))
    }
}
