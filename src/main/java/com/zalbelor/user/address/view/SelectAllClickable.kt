/*
 * Builds a clickable Modifier that toggles a select-all flag and rewrites the shared selection
 * list to match. Turning the flag on fills the list with all ids from the observed address list,
 * and turning it off empties it. The flag, the selection and the observed list are passed in as
 * Compose state, so composables reading them update after each click. An optional throttle drops
 * clicks that come too soon after the last handled one.
 */
package com.zalbelor.user.address.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.alvotia.base.bean.AddressBean

internal class SelectAllClickable(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val isAllSelect: MutableState<Boolean>,
    private val select: SnapshotStateList<Int>,
    private val observeAsState: State<MutableList<AddressBean>?>
) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Remembered per call site and starting at 0, so the first click is handled.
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
                    if (currentTimeMillis - time >= lastClickTime) {
                        isAllSelect.value = !isAllSelect.value
                        if (isAllSelect.value) {
                            // Clearing before adding stops ids from an earlier partial selection
                            // from appearing twice. For example, selection [2] with beans 1, 2 and
                            // 3 becomes [1, 2, 3].
                            select.clear()
                            // If the observed list is null, the flag reads true while the
                            // selection stays empty.
                            observeAsState.value?.forEach { select.add(it.id) }
                        } else {
                            select.clear()
                        }
                        lastClickTime = currentTimeMillis
                    }
                } else {
                    isAllSelect.value = !isAllSelect.value
                    if (isAllSelect.value) {
                        select.clear()
                        observeAsState.value?.forEach { select.add(it.id) }
                    } else {
                        select.clear()
                    }
                }
            }
        )
    }
}
