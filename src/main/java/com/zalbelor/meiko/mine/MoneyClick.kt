/*
 * Opens asset item 0 through the optional MeActions, skipping taps that come within time ms of the
 * last accepted one when isLimit is set.
 */
package com.zalbelor.meiko.mine

import kotlin.jvm.internal.Ref

class MoneyClick(
    private val isLimit: Boolean,
    private val time: Int,
    private val lastClickTime: Ref.LongRef,
    private val click: MeFragment.MeActions?,
) :
    () -> Unit {
    override fun invoke() {
        if (isLimit) {
            val currentTime = System.currentTimeMillis()
            if (!(currentTime - time < lastClickTime.element)) {
                click?.openAssetItem(0)
                // Only accepted taps move the window, so a steady stream of early taps never
                // extends it.
                lastClickTime.element = currentTime
            }
        } else {
            click?.openAssetItem(0)
        }
    }
}
