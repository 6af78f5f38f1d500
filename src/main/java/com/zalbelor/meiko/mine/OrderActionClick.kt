/*
 * Wraps navigation to the order manager route, at position 0, as a plain function object. It is
 * throttled through a caller-owned LongRef, so instances sharing that ref share one window.
 */
package com.zalbelor.meiko.mine

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Ref

/**
 * Opens the order manager at its first tab, throttled by [time] ms when [isLimit] is set.
 */
class OrderActionClick(
    private val isLimit: Boolean,
    private val time: Int,
    private val lastClickTime: Ref.LongRef
) : Function0<Unit> {
    override fun invoke() {
        if (isLimit) {
            val currentTime = System.currentTimeMillis()
            // Same check as clickableAction: it proceeds once time ms have passed since the stamp,
            // which is updated only after navigating.
            if (currentTime - time >= lastClickTime.element) {
                ARouter.getInstance().build("/goods/order_manager").with(Bundle().apply {
                    putInt("position", 0)
                }).navigation()
                lastClickTime.element = currentTime
            }
        } else {
            ARouter.getInstance().build("/goods/order_manager").with(Bundle().apply {
                putInt("position", 0)
            }).navigation()
        }
    }
}
