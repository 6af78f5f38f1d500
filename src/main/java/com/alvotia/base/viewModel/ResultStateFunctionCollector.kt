/*
 * Collects ResultState items from a flow and drives BaseViewModel LiveData fields, handing success
 * values straight to onSuccess. Loading posts its value to showAppLoading; success sets
 * hideAppLoading, then calls onSuccess; error sets hideAppLoading, runs onError, raises the
 * app-wide tokenInvalid flag on status 401 and, when showHint is set, fills hintMsg.
 */
package com.alvotia.base.viewModel

import com.alvotia.base.BaseApplication
import com.alvotia.http.AppException
import kotlinx.coroutines.flow.FlowCollector

class ResultStateFunctionCollector(
    private val viewModel: BaseViewModel,
    private val onError: (AppException) -> Unit,
    private val showHint: Boolean,
    private val onSuccess: (Any?) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // These LiveData assignments are setValue calls, so emit must run on the main thread.
        when (val state = value as ResultState<*>) {
            is ResultState.Loading -> {
                viewModel.showAppLoading.value = state.value
            }

            is ResultState.Success -> {
                viewModel.hideAppLoading.value = true
                onSuccess(state.value)
            }

            is ResultState.Error -> {
                viewModel.hideAppLoading.value = true
                onError(state.value)
                // Status 401 marks the login token as invalid
                if (state.value.status == 401) {
                    viewModel.getApplication<BaseApplication>().appViewModelProvider[EventViewModel::class.java].tokenInvalid.value =
                        true
                }
                if (showHint) {
                    viewModel.hintMsg.value = state.value.msg
                }
            }
        }
    }

}
