/*
 * Opens asset item 1 through the optional MeActions on each click. When isLimit is set, a click
 * counts only once time milliseconds have passed since the last accepted one.
 */
package com.zalbelor.meiko.mine

import kotlin.jvm.internal.Ref

class FavoriteClick(
    private val isLimit: Boolean,
    private val time: Int,
    private val lastClickTime: Ref.LongRef,
    private val click: MeFragment.MeActions?,
) :
    () -> Unit {
    override fun invoke() {
        if (isLimit) {
            val currentTime = System.currentTimeMillis()
            // Accepted means currentTime >= last + time; a null click still records the time.
            if (!(currentTime - time < lastClickTime.element)) {
                click?.openAssetItem(1)
                lastClickTime.element = currentTime
            }
        } else {
            click?.openAssetItem(1)
        }
    }
}
