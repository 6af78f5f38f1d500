/*
 * Provides a Compose click modifier without ripple that can drop repeated taps, keeping the last
 * accepted click time in remembered state for each use site.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Click without indication; with [isLimit], clicks closer than [time] ms to the last handled one are ignored.
 */
inline fun Modifier.clickableAction(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    isLimit: Boolean = false,
    time: Int = 800,
    crossinline action: () -> Unit,
): Modifier = composed {

    // Starts at 0, so the first click always passes the throttle.
    var lastClickTime by remember { mutableStateOf(0L) }

    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            if (isLimit) {
                val currentTime = System.currentTimeMillis()
                // Runs only when at least time ms have passed. With time 800 and a last click at
                // 10000, a tap at 10500 is ignored and one at 10800 runs.
                if (currentTime - time >= lastClickTime) {
                    action()
                    // Only handled clicks update the stamp, so ignored taps do not extend the
                    // window.
                    lastClickTime = currentTime
                }
            } else {
                action()
            }
        }
    )
}
