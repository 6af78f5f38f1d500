/*
 * Turns each ResultState delivered through LiveData into fragment UI work: loading shows the
 * fragment's loading view, success hides it and passes the value to onSuccess, and error hides it,
 * runs onError, raises the app-wide tokenInvalid flag on status 401 and shows a toast when
 * showHint is set.
 */
package com.alvotia.base.viewModel

import androidx.lifecycle.Observer
import com.alvotia.base.BaseApplication
import com.alvotia.base.ui.AppBaseFragment
import com.alvotia.http.AppException

class RequestFragmentObserver<T> constructor(
    private val fragment: AppBaseFragment,
    private val onError: (AppException) -> Unit,
    private val showHint: Boolean,
    private val onSuccess: (Any?) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a ResultState makes this cast throw ClassCastException.
        when (val state = value as ResultState<*>) {
            is ResultState.Loading -> {
                fragment.showLoading(state.value)
            }

            is ResultState.Success -> {
                fragment.hiddenLoading()
                onSuccess(state.value)
            }

            is ResultState.Error -> {
                // On status 401 the flag is reached through requireActivity, which throws
                // IllegalStateException if the fragment is not attached to an activity.
                fragment.hiddenLoading()
                onError(state.value)
                // Status 401 marks the login token as invalid
                if (state.value.status == 401) {
                    (fragment.requireActivity().application as BaseApplication).appViewModelProvider[EventViewModel::class.java].tokenInvalid.value =
                        true
                }
                if (showHint) {
                    fragment.showToast(state.value.msg)
                }
            }
        }
    }
}
