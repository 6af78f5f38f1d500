package com.alvotia.base

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * App-wide lookups of resources, for code that has no Context at hand.
 */
object AppConstants {
    /**
     * Both lookups use the Application from Utils, so Utils.init must already have run, as
     * BaseApplication.onCreate does.
     */
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
