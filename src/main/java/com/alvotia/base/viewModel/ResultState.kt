package com.alvotia.base.viewModel

import androidx.lifecycle.MutableLiveData
import com.alvotia.http.AppException
import com.alvotia.http.BaseResResponse

/**
 * Where a request stands: loading (with its message), succeeded (with its data) or failed.
 */
sealed class ResultState<out T> {

    /**
     * Loading and Error are ResultState<Nothing>, so with out T they fit any ResultState<T>.
     */
    data class Loading(val value: String) : ResultState<Nothing>()

    data class Success<out T>(val value: T) : ResultState<T>()

    data class Error(val value: AppException) : ResultState<Nothing>()

    companion object {
        /**
         * Gives Loading the caller's type T for the flow builders.
         */
        fun <T> loading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
    }
}

/**
 * Success with the answer's data, or Error with its code and message when the server refused.
 */
fun <T> MutableLiveData<ResultState<T>>.setSuccessState(response: BaseResResponse<T>) {
    // Assigning value is only allowed on the main thread.
    value = if (response.isSuccess) {
        ResultState.Success(response.responseData)
    } else {
        ResultState.Error(AppException(response.responseCode, response.responseMsg, "返回异常"))
    }
}

/**
 * Main thread only, as value is set directly. The code and text come from toErrorCode and
 * toErrorMessage.
 */
fun <T> MutableLiveData<ResultState<T>>.setErrorState(throwable: Throwable) {
    value = ResultState.Error(AppException(toErrorCode(throwable), throwable))
}
