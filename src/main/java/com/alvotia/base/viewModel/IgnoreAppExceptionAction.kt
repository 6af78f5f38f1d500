/*
 * Provides a shared callback that receives an AppException and discards it.
 */
package com.alvotia.base.viewModel

import com.alvotia.http.AppException

internal object IgnoreAppExceptionAction : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
