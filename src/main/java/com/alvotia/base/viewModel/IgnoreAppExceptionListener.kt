/*
 * Offers a no-op function object accepting an AppException and returning immediately.
 */
package com.alvotia.base.viewModel

import com.alvotia.http.AppException

internal object IgnoreAppExceptionListener : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
