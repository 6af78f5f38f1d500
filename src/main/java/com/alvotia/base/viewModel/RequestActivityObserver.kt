/*
 * Turns each ResultState delivered through LiveData into activity UI work: loading shows the
 * activity's loading view with the state's value, success hides it and passes the value to
 * onSuccess, and error hides it, runs onError, raises the app-wide tokenInvalid flag on status
 * 401, then shows a toast when showHint is set.
 */
package com.alvotia.base.viewModel

import androidx.lifecycle.Observer
import com.alvotia.base.BaseApplication
import com.alvotia.base.ui.AppBaseActivity
import com.alvotia.http.AppException

class RequestActivityObserver<T> constructor(
    private val activity: AppBaseActivity,
    private val onError: (AppException) -> Unit,
    private val showHint: Boolean,
    private val onSuccess: (Any?) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a ResultState makes this cast throw ClassCastException, so the
        // observed LiveData must carry only ResultState items.
        when (val state = value as ResultState<*>) {
            is ResultState.Loading -> {
                activity.showLoading(state.value)
            }

            is ResultState.Success -> {
                activity.hiddenLoading()
                onSuccess(state.value)
            }

            is ResultState.Error -> {
                // Loading is hidden before onError runs, so the callback sees the view already
                // dismissed.
                activity.hiddenLoading()
                onError(state.value)
                // Status 401 marks the login token as invalid
                if (state.value.status == 401) {
                    (activity.application as BaseApplication).appViewModelProvider[EventViewModel::class.java].tokenInvalid.value =
                        true
                }
                if (showHint) {
                    activity.showToast(state.value.msg)
                }
            }
        }
    }
}
