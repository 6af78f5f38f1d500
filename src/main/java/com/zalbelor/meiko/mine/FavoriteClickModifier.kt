/*
 * Builds a Compose modifier that sends taps on an element to FavoriteClick, with no indication.
 * The last-click holder is remembered inside composed, so each element using the modifier keeps
 * its own throttle state through recompositions.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Ref

class FavoriteClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val click: MeFragment.MeActions?,
) {
    fun Modifier.favoriteAction(): Modifier = composed(
        factory = {
            val lastClickTime = remember { Ref.LongRef() }
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = FavoriteClick(isLimit, time, lastClickTime, click)
            )
        }
    )
}
