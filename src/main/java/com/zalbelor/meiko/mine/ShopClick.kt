/*
 * Opens asset item 4 via MeActions; the limited path compares now minus time against the stored
 * last click time.
 */
package com.zalbelor.meiko.mine

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ShopClick(
    private val isLimit: Boolean,
    private val time: Int,
    private val lastClickTime: Ref.LongRef,
    private val click: MeFragment.MeActions?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (isLimit) {
            val currentTimeMillis = System.currentTimeMillis()
            // Since the holder starts at 0, the first limited click passes.
            if (currentTimeMillis - time >= lastClickTime.element) {
                click?.openAssetItem(4)
                lastClickTime.element = currentTimeMillis
            }
        } else {
            click?.openAssetItem(4)
        }
    }
}
