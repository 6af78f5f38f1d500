package com.zalbelor.meiko.mine

import kotlin.jvm.internal.Ref

/**
 * Only updates the throttle stamp; no action runs, whether the tap is accepted or dropped.
 */
class UserHeaderTimeClick(
    private val isLimit: Boolean,
    private val time: Int,
    private val lastClickTime: Ref.LongRef,
) :
    () -> Unit {
    override fun invoke() {
        if (isLimit) {
            val currentTime = System.currentTimeMillis()
            // Ignore clicks arriving within `time` ms of the last accepted one
            if (currentTime - time < lastClickTime.element) {
                return
            }
            lastClickTime.element = currentTime
        }
    }
}
