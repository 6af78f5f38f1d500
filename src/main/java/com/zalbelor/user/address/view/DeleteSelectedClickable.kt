/*
 * Builds a clickable Modifier that asks the view model to delete the selected addresses, passing
 * their ids as one comma-separated string. The optional throttle keeps the last handled click time
 * in remembered state, so that time persists across recompositions at the same call site.
 */
package com.zalbelor.user.address.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.zalbelor.user.address.AddressModel

internal class DeleteSelectedClickable(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val viewModel: AddressModel?,
    private val select: SnapshotStateList<Int>
) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Starts at 0, so the first click passes the throttle check.
        var lastClickTime by remember { mutableStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                // With isLimit set, clicks within `time` ms of the last handled one are ignored
                if (isLimit) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: with time 500 and the last click handled at 1000, a click at 1400
                    // gives 900, which is below 1000, so it is dropped. A click at 1500 gives 1000
                    // and runs.
                    if (currentTimeMillis - time >= lastClickTime) {
                        // Ids [3, 7] become "3,7". An empty selection sends an empty string, and a
                        // null view model makes the click do nothing.
                        viewModel?.delAddress(select.joinToString(",", transform = IdToStringMapper))
                        lastClickTime = currentTimeMillis
                    }
                } else {
                    viewModel?.delAddress(select.joinToString(",", transform = IdToStringMapper))
                }
            }
        )
    }
}
