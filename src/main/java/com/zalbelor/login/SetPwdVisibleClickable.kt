package com.zalbelor.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.zalbelor.login.login.LoginFragment
import kotlin.jvm.internal.Ref

/** 调用 setPwdVisible(false) 的【点击事件】 */
fun Modifier.setPwdVisibleClickable(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    isLimit: Boolean, // 是否要防抖
    time: Int,
    action: LoginFragment.LoginActions?,
) : Modifier = composed {
    // The holder is remembered across compositions and starts at 0L, so the throttle applies
    // across recompositions.
    val lastClickTime = remember { Ref.LongRef() }
    // The ripple is removed through indication = null while the remembered interaction source is
    // kept.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() }, // 消除水波纹效果必要代码
        indication = null, // 消除水波纹效果必要代码
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = setPwdVisibleClick(isLimit, time, lastClickTime, action)
    )
}
