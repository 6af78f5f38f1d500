/*
 * Wraps login in throttledClick. The caller owns lastClickTime, so handlers built with one holder
 * share a throttle window.
 */
package com.zalbelor.login

import com.zalbelor.login.login.LoginFragment
import kotlin.jvm.internal.Ref

fun loginClick (
    isLimit: Boolean, // 是否要防抖
    time: Int,
    lastClickTime: Ref.LongRef,
    action: LoginFragment.LoginActions?
) : () -> Unit {
    return throttledClick (isLimit, time, lastClickTime) { action?.login() }
}
