/*
 * Builds a throttled handler that always passes false to setPwdVisible and never toggles. A null
 * action makes clicks do nothing.
 */
package com.zalbelor.login

import com.zalbelor.login.login.LoginFragment
import kotlin.jvm.internal.Ref

fun setPwdVisibleClick (
    isLimit: Boolean, // 是否要防抖
    time: Int,
    lastClickTime: Ref.LongRef,
    action: LoginFragment.LoginActions?
) : () -> Unit {
    return throttledClick (isLimit, time, lastClickTime) { action?.setPwdVisible(false) }
}
