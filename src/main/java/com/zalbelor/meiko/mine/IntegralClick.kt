/*
 * Opens asset item 2 through the optional MeActions on each tap, throttled by time when isLimit is
 * true.
 */
package com.zalbelor.meiko.mine

import kotlin.jvm.internal.Ref

class IntegralClick(
    private val isLimit: Boolean,
    private val time: Int,
    private val lastClickTime: Ref.LongRef,
    private val click: MeFragment.MeActions?,
) :
    () -> Unit {
    override fun invoke() {
        if (isLimit) {
            val currentTime = System.currentTimeMillis()
            // With time 500 and a last accepted click at 1000, a tap at 1400 is dropped and one at
            // 1500 is accepted.
            if (!(currentTime - time < lastClickTime.element)) {
                click?.openAssetItem(2)
                lastClickTime.element = currentTime
            }
        } else {
            click?.openAssetItem(2)
        }
    }
}
