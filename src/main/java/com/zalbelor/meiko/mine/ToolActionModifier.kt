/*
 * Makes an element clickable so that it runs one of the tool actions chosen by index through
 * ToolClickAction, without visual indication. The remembered LongRef carries the last accepted tap
 * time, so throttling is scoped to this element and survives recomposition.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Ref

class ToolActionModifier(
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
                ToolClickAction(isLimit, time, index = index, click, lastClickTime = lastClickTime)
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
