package com.alvotia.base.viewModel

import com.alvotia.http.AppException
import com.alvotia.http.BaseResResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Like [requestWithResult], for an answer whose data says nothing: Success carries the answer's
 * message, and [success] runs just before it.
 */
fun requestSimple(block: suspend () -> BaseResResponse<*>, loadingMessage: String? = null, success: () -> Unit = {}): Flow<ResultState<String?>> = flow {
    // Without a loading message, the first state is Success or Error.
    if (loadingMessage != null) emit(ResultState.loading(loadingMessage))
    // Only block moves to IO. success and the emits run in the collector's context.
    val response = withContext(Dispatchers.IO) { block() }
    if (response.isSuccess) {
        // Runs before Success is emitted. If it throws, catch below turns that into Error.
        success()
        emit(ResultState.Success(response.responseMsg))
    } else {
        emit(ResultState.Error(AppException(response.responseCode, response.responseMsg, "返回异常")))
    }
}.catch { emit(ResultState.Error(AppException(toErrorCode(it), it))) }
