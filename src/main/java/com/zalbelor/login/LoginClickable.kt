package com.zalbelor.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.zalbelor.login.login.LoginFragment
import kotlin.jvm.internal.Ref

/** 登录的【点击事件】 */
fun Modifier.loginClickable(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    isLimit: Boolean, // 是否要防抖
    time: Int,
    action: LoginFragment.LoginActions?,
) : Modifier = composed {
    // The holder is remembered across compositions and starts at 0L, so only the very first
    // click always passes the throttle.
    val lastClickTime = remember { Ref.LongRef().apply { element = 0L } }
    // The returned handler shares this holder, so the throttle applies across recompositions.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() }, // 消除水波纹效果必要代码
        indication = null, // 消除水波纹效果必要代码
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = loginClick(isLimit, time, lastClickTime, action)
    )
}
