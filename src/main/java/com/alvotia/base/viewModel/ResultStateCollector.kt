/*
 * Collects ResultState items from a flow and routes them into BaseViewModel LiveData fields rather
 * than calling a view directly. Loading posts its value to showAppLoading; success sets
 * hideAppLoading and publishes the value on successLiveData; error sets hideAppLoading, runs
 * onError, raises the app-wide tokenInvalid flag on status 401 and, when showHint is set, puts the
 * message in hintMsg.
 */
package com.alvotia.base.viewModel

import androidx.lifecycle.MutableLiveData
import com.alvotia.base.BaseApplication
import com.alvotia.http.AppException
import kotlinx.coroutines.flow.FlowCollector

class ResultStateCollector(
    private val viewModel: BaseViewModel,
    private val onError: (AppException) -> Unit,
    private val showHint: Boolean,
    private val successLiveData: MutableLiveData<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any emitted item that is not a ResultState.
        when (val state = value as ResultState<*>) {
            is ResultState.Loading -> {
                viewModel.showAppLoading.value = state.value
            }

            is ResultState.Success -> {
                viewModel.hideAppLoading.value = true
                // Assigning value is a setValue call, which LiveData allows only on the main
                // thread, so the flow must be collected there.
                successLiveData.value = state.value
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
