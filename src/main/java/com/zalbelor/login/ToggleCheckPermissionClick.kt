/*
 * Builds a throttled handler that sets the model's checkPermission to the negation of the given
 * State. A null State counts as false, so the flag becomes true, and a null model does nothing.
 */
package com.zalbelor.login

import androidx.compose.runtime.State
import com.zalbelor.login.login.LoginBaseModel
import kotlin.jvm.internal.Ref

fun toggleCheckPermissionClick (
    isLimit: Boolean, // 是否要防抖
    time: Int,
    lastClickTime: Ref.LongRef,
    model: LoginBaseModel?,
    checkPermission: State<Boolean>?
) : () -> Unit {
    return throttledClick (isLimit, time, lastClickTime) { model?.checkPermission?.value = !(checkPermission?.value ?: false) }
}
