/*
 * Opens the balance screen for a fresh user and checks the amount, the history entry, the pay
 * password link and the title bar laid over the page. It also checks that withdrawing without
 * identity verification leads to the verify screen.
 */
package com.zalbelor.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.user.balance.BalanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRobot

/** Balance `/user/balance_history`: the amount and its history, withdraw, pay password, the "go verify" prompt. */
@RunWith(AndroidJUnit4::class)
class BalanceTest {

    @Test
    fun showsTheAmountAndItsHistory() {
        UserRobot.start("13980030001")
        val balance = UserRobot.open<BalanceActivity>("/user/balance_history")
        assertTrue(UserRobot.shows(balance, "1000.00"))
        // its white title lies on a transparent bar over the page's coloured top
        val bar = balance.findViewById<View>(R.id.base_title_bar)
        // The bar and the page content share a top, and the bar has no background of its own.
        assertEquals(bar.top, balance.pageContent.top)
        assertNull(bar.background)
        // The amount is there at once; the history row is waited for.
        assertTrue(AppRobot.waitUntil { UserRobot.shows(balance, "新人注册礼") })
        AppRobot.click(balance, "设置支付密码")
        assertEquals("com.zalbelor.user.payword.PayPasswordActivity", UserRobot.started())
    }

    @Test
    fun anUnverifiedUserIsSentToVerifyBeforeWithdrawing() {
        UserRobot.start("13980030002")
        val balance = UserRobot.open<BalanceActivity>("/user/balance_history")
        UserRobot.tap(balance, "提现")
        UserRobot.tap(balance, "去认证")
        assertEquals("com.zalbelor.user.auth.UserIdentifyActivity", UserRobot.started())
    }
}
