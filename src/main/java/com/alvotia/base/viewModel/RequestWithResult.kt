package com.alvotia.base.viewModel

import com.alvotia.http.AppException
import com.alvotia.http.BaseResResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * A repository's request as the flow of its state: Loading (when a loading message is given), then
 * Success with the answer's data, or Error. [success] gets the data before Success is emitted.
 */
fun <T> requestWithResult(block: suspend () -> BaseResResponse<T>, loadingMessage: String? = null, success: (T) -> Unit = {}): Flow<ResultState<T?>> = flow {
    // Without a loading message, no Loading state is emitted at all.
    if (loadingMessage != null) emit(ResultState.loading(loadingMessage))
    // Only block moves to IO, so success and the emits run where the flow is collected. A
    // main-thread collector may touch views in success.
    val response = withContext(Dispatchers.IO) { block() }
    if (response.isSuccess) {
        // If success throws, Success is never emitted and catch emits Error instead.
        success(response.responseData)
        emit(ResultState.Success(response.responseData))
    } else {
        emit(ResultState.Error(AppException(response.responseCode, response.responseMsg, "返回异常")))
    }
}.catch { emit(ResultState.Error(AppException(toErrorCode(it), it))) }
