/*
 * Float extensions that convert through the system display metrics, with DP scaling the value by
 * density.
 */
package io.mtc.common.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * desc : 转换返回float值
 */
fun Float.DP(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * With the PX unit, applyDimension returns the value unchanged.
 */
fun Float.PX(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_PX, this, Resources.getSystem().displayMetrics)
