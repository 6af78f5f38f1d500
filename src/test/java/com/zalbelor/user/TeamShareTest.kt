/*
 * Covers the team screen and the share screen. A second account is linked to the user through the
 * inviter API and buys an order. The team screen must then list it with its phone masked. The
 * rules, the jackpot note and the invite entry each lead where expected. Sharing is tried once to
 * a WeChat chat and once to the moments.
 */
package com.zalbelor.user

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalbelor.user.share.ShareActivity
import com.zalbelor.user.team.TeamActivity
import config.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h740dp")
class TeamShareTest {

    /** Job 9: a member who signed up with my code and bought; the rules, the jackpot note, share. */
    @Test
    fun teamShowsMembersRulesAndShare() {
        val member = AppRobot.loginNewUser("13990600002")
        val me = AppRobot.loginNewUser("13990600001")
        // Makes me the member's inviter on the server, so the member appears in my team.
        ListsRobot.get("api/setPid", member.token, "inviter_id" to me.id)
        ListsRobot.paidOrder(member.token, "balance")
        val team = ListsRobot.tapMe<TeamActivity>(ListsRobot.openMe(), "我的圈子")
        // The member's phone shows masked as "139****0002".
        assertTrue(AppRobot.waitUntil { "手机号：139****0002" in ListsRobot.texts(team) })
        val texts = ListsRobot.texts(team)
        // The team size is the text that directly follows the "团队人数" label in the screen's text
        // order.
        assertEquals("1", texts[texts.indexOf("团队人数") + 1])
        assertTrue("19.90" in texts)
        ListsRobot.tap(team, "规则说明")
        assertEquals(UrlConfig.getHtmlUrl(), AppRobot.nextStarted()!!.getStringExtra("url"))
        ListsRobot.tap(team, "奖池总额 ⓘ")
        assertTrue(ListsRobot.texts(team).any { it.startsWith("奖池由平台") })
        AppRobot.click(team, "知道了")
        ListsRobot.tap(team, "邀请好友")
        assertEquals(ShareActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
    }

    /** Job 10: the posters with my code; a link to a WeChat chat, a poster to the moments. */
    @Test
    fun shareTheLinkAndThePoster() {
        AppRobot.loginNewUser("13990600003")
        val share = ListsRobot.tapMe<ShareActivity>(ListsRobot.openMe(), "邀请好友")
        assertTrue(AppRobot.waitUntil { ListsRobot.texts(share).any { it.startsWith("邀请码：") } })
        ListsRobot.tap(share, "分享给好友")
        ListsRobot.tap(share, "微信好友")
        assertTrue(AppRobot.waitUntil { ListsRobot.toast() == "分享成功" })
        // Clears the first share's toast, so the second "分享成功" can only come from the second
        // share.
        ShadowToast.reset()
        ListsRobot.tap(share, "分享给好友")
        ListsRobot.tap(share, "朋友圈")
        assertTrue(AppRobot.waitUntil { ListsRobot.toast() == "分享成功" })
    }
}
