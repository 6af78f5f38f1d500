/*
 * Makes the element clickable with no indication and calls setPwdVisible(true) on the actions.
 * When isLimit is true, a click runs only if at least time milliseconds have passed since the last
 * accepted click; otherwise every click goes through.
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
 * 带自定义间隔的点击方法，点击时调用 setPwdVisible(true)
 */
fun Modifier.ClickLimitCodeModifier(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    isLimit: Boolean = false,//控制是否设置间隔
    time: Int = 1000,//时间间隔
    action: LoginFragment.LoginActions?
): Modifier {
    return composed {
        // Starts at 0, so the first limited click always passes.
        var lastClickTime by remember { mutableStateOf(0L) }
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
                    // With time 1000 and the last accepted click at 5000, a click at 5600 is
                    // dropped and one at 6000 passes and becomes the new reference.
                    if((currentTime - time) >= lastClickTime ) {
                        action?.setPwdVisible(true)
                        lastClickTime =  currentTime
                    }
                } else {
                    action?.setPwdVisible(true)
                }
            }
        )
    }
}
