/*
 * Covers the daily sign-in end to end. It opens MainActivity directly, taps home's sign-in entry,
 * signs in, and confirms the reward video. It then checks that the vouchers named in the toast
 * match the screen's total and appear in the voucher history.
 */
package com.zalbelor.user

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.meiko.MainActivity
import com.zalbelor.user.dk.DkActivity
import com.zalbelor.user.sign.SignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h740dp")
class SignTest {

    /** Job 1: home's 每日签到 entry, 立即签到, the reward video, then the vouchers it gave. */
    @Test
    fun signInAfterTheVideoCreditsVouchers() {
        AppRobot.loginNewUser("13990100001")
        // Accepts the agreement and starts the SDKs, since MainActivity is opened directly rather
        // than through the splash screen.
        AppRobot.app.setAgreementSure(true)
        AppRobot.app.asyncInitSDK()
        val main = AppRobot.open<MainActivity>("/app/MainActivity")
        assertTrue(AppRobot.waitUntil { AppRobot.findText(main.window.decorView, "每日签到") != null })
        ListsRobot.tap(main, "每日签到")
        val sign = AppRobot.follow<SignActivity>()
        assertTrue(AppRobot.waitUntil { "立即签到" in ListsRobot.texts(sign) })
        AppRobot.click(sign, "立即签到")
        assertTrue(AppRobot.waitUntil { "确定(0/1)" in ListsRobot.texts(sign) })
        AppRobot.click(sign, "确定(0/1)")
        // The reward video step takes longer, so the wait is 20 seconds.
        assertTrue(AppRobot.waitUntil(20_000) { "今日已签到" in ListsRobot.texts(sign) })
        // Pulls the voucher count out of the success toast; tvIntegral must then show that same
        // number.
        val got = Regex("签到成功，获得(\\d+)抵扣券").find(ListsRobot.toast()!!)!!.groupValues[1]
        assertTrue("已连续签到1天" in ListsRobot.texts(sign))
        assertTrue(AppRobot.waitUntil { sign.mDataBinding.tvIntegral.text.toString() == got })
        ListsRobot.tap(sign, "我的抵扣券 >")
        val dk = AppRobot.follow<DkActivity>()
        assertTrue(AppRobot.waitUntil { "每日签到" in ListsRobot.texts(dk) })
    }
}
