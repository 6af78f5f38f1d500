/*
 * Gives an element a throttled click that runs the tool action chosen by index. The parameters
 * pass through in positional order to ToolClickAction. The last accepted time is remembered per
 * element, so separate tool entries don't block each other's taps.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Ref

class ToolActionModifierAlt(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val index: Int,
    private val click: MeFragment.MeActions?,
) {
    fun Modifier.toolAction(): Modifier = composed(
        factory = {
            val lastClickTime = remember { Ref.LongRef() }
            val onClick =
                ToolClickAction(isLimit, time, index, click, lastClickTime = lastClickTime)
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = onClick
            )
        }
    )
}
