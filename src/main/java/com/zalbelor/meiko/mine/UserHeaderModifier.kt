/*
 * Adds a click modifier to the user header that sends taps to UserHeaderTimeClick, with no
 * indication shown. The last-click time holder is remembered for each element, so its throttle
 * timing persists across recompositions.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Ref

class UserHeaderModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
) {
    fun Modifier.userHeaderAction(): Modifier = composed(
        factory = {
            val lastClickTime = remember { Ref.LongRef() }
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = UserHeaderTimeClick(isLimit, time, lastClickTime)
            )
        }
    )
}
