/*
 * Makes the element clickable with no indication and calls goToReset on the actions. With isLimit
 * set, clicks that come sooner than time milliseconds after the last accepted one are ignored;
 * otherwise every click goes through.
 */
package com.zalbelor.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.zalbelor.login.login.LoginFragment

/**
 * 带自定义间隔的自定义点击方法
 */
fun Modifier.ClickLimitModifier(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    isLimit: Boolean = false,//控制是否设置间隔
    time: Int = 1000,//时间间隔
    action: LoginFragment.LoginActions?
): Modifier {
    return composed {
        var lastClickTime by remember { mutableStateOf(0L) }
        // Remembered so the same interaction source is kept across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                if (isLimit) {
                    val currentTime = System.currentTimeMillis()
                    if((currentTime - time) >= lastClickTime ) {
                        action?.goToReset()
                        // Only accepted clicks update the timestamp, so dropped clicks do not
                        // extend the wait.
                        lastClickTime =  currentTime
                    }
                } else {
                    action?.goToReset()
                }
            }
        )
    }
}
