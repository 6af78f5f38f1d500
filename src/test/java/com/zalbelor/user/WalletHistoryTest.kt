package com.zalbelor.user

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.utils.Md5Util
import com.zalbelor.user.coin.CoinActivity
import com.zalbelor.user.dk.DkActivity
import com.zalbelor.user.frozen_money.FrozenMoneyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRobot

/** The "me" tab's points, vouchers and frozen balance histories, each with its three tabs. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h740dp")
class WalletHistoryTest {

    /** Job 2: the registration gift is listed under 全部 and 获取, not under 使用. */
    @Test
    fun pointsHistoryListsTheGift() {
        AppRobot.loginNewUser("13990200001")
        val main = ListsRobot.openMe()
        val coin = ListsRobot.tapMe<CoinActivity>(main, "农礼积分")
        assertTrue(AppRobot.waitUntil { "+100.0" in ListsRobot.texts(coin) })
        // The header shows the total without decimals, while the list shows one decimal: 100
        // against +100.0.
        assertEquals("100", coin.tvAllCoin!!.text.toString())
        AppRobot.click(coin, "使用")
        // A new account has used nothing, so the 使用 tab's only text is the empty-list note.
        assertTrue(AppRobot.waitUntil { ListsRobot.page(coin) == listOf("暂无数据") })
        AppRobot.click(coin, "获取")
        assertTrue(AppRobot.waitUntil { "新人注册礼" in ListsRobot.page(coin) })
    }

    /** Job 3: a sign-in's vouchers are listed with the total the user has. */
    @Test
    fun voucherHistoryListsTheSignIn() {
        val user = AppRobot.loginNewUser("13990200002")
        val apply = ListsRobot.get("api/leesign.apply", user.token).getAsJsonObject("data").getAsJsonObject("data")
        val id = apply.get("adv_apply_id").asString
        // sign = md5(md5(id + "_nlh_" + user id)). The assert below expects code 200 for it.
        val done = ListsRobot.get("api/leesign.notifyx", user.token, "adv_apply_id" to id,
            "sign" to Md5Util.md5(Md5Util.md5(id + "_nlh_" + user.id)))
        assertEquals(200, done.get("code").asInt)
        val main = ListsRobot.openMe()
        val dk = ListsRobot.tapMe<DkActivity>(main, "抵扣券")
        assertTrue(AppRobot.waitUntil { "每日签到" in ListsRobot.texts(dk) })
        assertTrue(ListsRobot.texts(dk).any { it.startsWith("+") })
    }

    /** Job 4: the frozen balance's history; a payment from it shows under 使用. */
    @Test
    fun frozenBalanceHistoryListsGiftAndPayment() {
        val user = AppRobot.loginNewUser("13990200003")
        val orderId = ListsRobot.paidOrder(user.token, "frozen_money")
        val main = ListsRobot.openMe()
        val frozen = ListsRobot.tapMe<FrozenMoneyActivity>(main, "冻结余额")
        assertTrue(AppRobot.waitUntil { "新人注册礼" in ListsRobot.texts(frozen) })
        AppRobot.click(frozen, "使用")
        assertTrue(AppRobot.waitUntil { ListsRobot.page(frozen).any { it.startsWith("订单支付") } })
        // The 使用 tab lists spending only, so the registration gift must not appear on this page.
        assertTrue("新人注册礼" !in ListsRobot.page(frozen))
        assertTrue(orderId > 0)
    }
}
