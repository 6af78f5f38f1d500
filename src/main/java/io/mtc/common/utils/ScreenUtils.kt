/*
 * Reads the app from utilcode's Utils, and the display size in pixels from its resources' display
 * metrics, fresh on each call.
 */
package io.mtc.common.utils

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * The running app and its screen size.
 */
object ScreenUtils {
    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    @JvmStatic
    fun getContext(): Context = Utils.getApp()

    @JvmStatic
    fun getScreenWidth(): Int = getApp().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = getApp().resources.displayMetrics.heightPixels
}
