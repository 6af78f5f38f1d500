/*
 * Finds the manifest's launcher activity through the package manager, launches it with the
 * launcher intent and checks that a first launch shows the agreement popup with its agree and
 * disagree buttons.
 */
package com.zalbelor.start

import android.app.Activity
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
class SplashActivityTest {

    /** The manifest's launcher: the first launch shows the agreement popup. */
    @Test
    fun firstLaunchShowsTheAgreement() {
        AppRobot.useServer()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(AppRobot.app.packageName)
        // single() fails the test if the package has no launcher activity or more than one.
        val info = AppRobot.app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals("com.zalbelor.start.splash.SplashActivity", info.name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launch).setup().get()
        // Lets the popup's posted work run before its texts are searched.
        AppRobot.idle()
        val root = activity.window.decorView
        assertNotNull(AppRobot.findText(root, "用户服务协议和隐私政策"))
        assertNotNull(AppRobot.findText(root, "同意"))
        assertNotNull(AppRobot.findText(root, "不同意"))
    }
}
