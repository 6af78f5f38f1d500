/*
 * Shows a 76dp avatar from a Coil painter on a divider-colored background. A tap passes the
 * current user's avatar value to the fragment's openUrl action, and taps that come within 800 ms
 * of the last accepted one are ignored.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import coil.compose.ImagePainter
import com.alvotia.base.compose.divider
import com.alvotia.base.entity.UserInfo

/**
 * 头像，防止连点
 */
internal class UserHeaderImage(
    private val painter: ImagePainter,
    private val click: MeFragment.MeActions?,
    private val userInfo: State<UserInfo?>?
) {
    @Composable
    fun Content() {
        val img76 = Modifier.size(76.dp).background(divider).composed {
            // The timestamp is remembered inside composed, so it survives recomposition. It starts
            // at 0, so the first tap passes the check.
            var lastClickTime by remember { mutableStateOf(0L) }
            clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = null,
                enabled = true,
                onClickLabel = null,
                role = null,
                onClick = {
                    val time = System.currentTimeMillis()
                    // 800 毫秒内的重复点击忽略
                    if (time - 800 >= lastClickTime) {
                        // Example: a tap at 10,000 ms is accepted. A tap at 10,500 fails (9,700 <
                        // 10,000), and a tap at 10,800 passes. If click is null, nothing opens,
                        // but the timestamp is still updated.
                        click?.openUrl(userInfo?.value?.avatar)
                        lastClickTime = time
                    }
                }
            )
        }
        Image(
            painter = painter,
            contentDescription = "头像",
            modifier = img76
        )
    }
}
