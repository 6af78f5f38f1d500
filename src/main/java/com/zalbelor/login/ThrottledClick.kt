/*
 * Gates an action by elapsed time. With isLimit set, a click runs only when at least time
 * milliseconds have passed since the last accepted click.
 */
package com.zalbelor.login

import kotlin.jvm.internal.Ref

/** 快速点击的屏障 */
fun throttledClick (
    isLimit: Boolean, // 是否要防抖
    time: Int,
    lastClickTime: Ref.LongRef,
    action: () -> Unit
) : () -> Unit = {
    if (isLimit) {
        val currentTime = System.currentTimeMillis()
        // With time 500 and the last accept at 1000, a click at 1400 is dropped and leaves the
        // stamp unchanged, while one at 1500 runs.
        if (currentTime - time >= lastClickTime.element) {
            action()
            lastClickTime.element = currentTime
        }
    } else {
        action()
    }
}
