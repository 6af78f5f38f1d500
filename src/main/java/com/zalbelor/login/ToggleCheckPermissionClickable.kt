package com.zalbelor.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.zalbelor.login.login.LoginBaseModel
import kotlin.jvm.internal.Ref

/** 切换【checkPermission】状态的【点击事件】 */
fun Modifier.toggleCheckPermissionClickable(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    isLimit: Boolean, // 是否要防抖
    time: Int,
    model: LoginBaseModel?,
    checkPermission: State<Boolean>?
) : Modifier = composed {
    // The holder is remembered across compositions and starts at 0L, so only the very first
    // toggle is never throttled.
    val lastClickTime = remember { Ref.LongRef() }
    // The indication is null, so no ripple is shown, but enabled, label and role still apply to
    // the toggle.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() }, // 消除水波纹效果必要代码
        indication = null, // 消除水波纹效果必要代码
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = toggleCheckPermissionClick(isLimit, time, lastClickTime, model, checkPermission)
    )
}
