/*
 * Wraps a Modifier with a ripple-free click handler that calls openMessage on the supplied
 * actions, optionally throttled so clicks within thresHold milliseconds of the last accepted one
 * are dropped.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val thresHold: Int,
    private val click: MeFragment.MeActions?
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the last accepted time survives recomposition; starting at 0 lets the
        // first click through.
        var lastClickTime by remember { mutableStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,  // 用于跟踪交互状态
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                if (isLimit) {
                    val currentTime = System.currentTimeMillis()
                    // E.g. thresHold 500 and last accepted 1000: a click at 1400 gives 900 < 1000
                    // and is ignored, while one at 1500 fires.
                    if (currentTime - thresHold >= lastClickTime) {
                        click?.openMessage()
                        lastClickTime = currentTime
                    }
                } else {
                    click?.openMessage()
                }
            }
        )
    }
}
