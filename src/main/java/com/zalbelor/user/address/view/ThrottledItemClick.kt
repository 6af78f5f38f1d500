/*
 * Throttles calls to click with the stored address, keeping the last accepted time in a
 * Ref.LongRef that other instances may share.
 */
package com.zalbelor.user.address.view

import com.alvotia.base.bean.AddressBean
import kotlin.jvm.internal.Ref

private class ThrottledItemClick(
    private val isLimit: Boolean,
    private val time: Int,
    private val lastClickTime: Ref.LongRef,
    private val click: (AddressBean) -> Unit,
    private val addressBean:AddressBean
) : () -> Unit {
    override fun invoke() {
        if (isLimit) {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp lives in a plain mutable box rather than Compose state, so writes
            // trigger no recomposition and last as long as the box is held.
            if (currentTimeMillis - time >= lastClickTime.element) {
                click(addressBean)
                lastClickTime.element = currentTimeMillis
            }
        } else {
            click(addressBean)
        }
    }
}
