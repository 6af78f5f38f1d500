/*
 * SwipeRefreshLayout that stops intercepting a gesture once its horizontal travel passes the touch
 * slop plus 60 pixels.
 */
package com.alvotia.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class VerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    val scaledTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var mPrevX = 0F

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> mPrevX = ev.x
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - mPrevX
                // With a slop of 16, a move more than 76 pixels left or right of the down point
                // returns false, leaving the gesture to child views.
                if (abs(dx) > scaledTouchSlop + 60) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
