/*
 * Holds one object that takes any AppException and performs no action.
 */
package com.alvotia.base.viewModel

import com.alvotia.http.AppException

internal object IgnoreAppExceptionHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
