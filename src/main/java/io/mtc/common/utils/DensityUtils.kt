/*
 * Converts dp to pixels using either the system display metrics or a given context's metrics. The
 * Int results add 0.5 before truncating, except dpToPx(context, ...), which truncates directly.
 */
package io.mtc.common.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object DensityUtils {
     fun dpToPx(dpVal:Float): Int {
        var density = Resources.getSystem().displayMetrics.density
        // With density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so toInt yields 28.
        return (density * dpVal + 0.5f).toInt()
    }
     fun dpToPxInt(dpVal:Int): Int {
        var density = Resources.getSystem().displayMetrics.density
        return (density * dpVal + 0.5f).toInt()
    }

     /**
      * Overwritten on every dpToPxCachingDensity call and read only there.
      */
     private var density = 0.0f
    /**
     * With the same density 2.75, 10dp gives 27.5, which truncates to 27, one less than
     * dpToPx(Float).
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        var r = context.getResources()
        var px:Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, r.getDisplayMetrics()
            ).toInt()
        return px
    }
    fun dpToPxCachingDensity(context:Context,dpVal:Int):Int {
        density = context.getResources().getDisplayMetrics().density
        return (density * dpVal + 0.5f).toInt()
    }



    fun dpToFloatPx(context: Context, dpValue: Float): Float {
        var r = context.getResources()
        var px:Float =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, r.getDisplayMetrics()
            ).toFloat()
        return px
    }
}
