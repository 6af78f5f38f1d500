/*
 * Attaches a click handler to a modifier that passes the stored address to edtAddress and drops
 * taps arriving within time milliseconds of the last accepted one. The extension is a composable
 * member, so it must be applied during composition with the instance in scope.
 */
package com.zalbelor.user.address.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.alvotia.base.bean.AddressBean

private class ThrottledClickable(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val edtAddress: ((AddressBean) -> Unit)?,
    private val addressBean: AddressBean
) {

    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Kept per call site in composition, so the timestamp persists between clicks.
        var lastClickTime by remember { mutableStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
        ) {
            if (isLimit) {
                val currentTimeMillis = System.currentTimeMillis()
                // With time 800 and a last accept at 5,000, a tap at 5,799 is dropped and a tap at
                // 5,800 runs.
                if (currentTimeMillis - time >= lastClickTime) {
                    edtAddress?.invoke(addressBean)
                    // Set even when edtAddress is null, so a tap with no callback still starts a
                    // new window.
                    lastClickTime = currentTimeMillis
                }
            } else {
                edtAddress?.invoke(addressBean)
            }
        }
    }
}
