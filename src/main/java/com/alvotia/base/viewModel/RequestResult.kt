package com.alvotia.base.viewModel

import com.alvotia.http.AppException
import com.alvotia.http.BaseResResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The request as a flow of states: Loading, then Success with the answer's data (after
 * [onSuccess] has seen it), or Error with the server's code and message or the thrown failure.
 */
fun <T> requestResult(onSuccess: (T) -> Unit = {}, request: suspend () -> BaseResResponse<T>): Flow<ResultState<T>> = flow {
    // Always first, before the request runs.
    emit(ResultState.loading("加载中..."))
    val response = request()
    if (response.isSuccess) {
        // onSuccess runs on IO (flowOn below), before Success is emitted. Anything it throws ends
        // up as Error through catch.
        onSuccess(response.responseData)
        emit(ResultState.Success(response.responseData))
    } else {
        emit(ResultState.Error(AppException(response.responseCode, response.responseMsg, "返回异常")))
    }
}.catch {
    // Thrown failures, including one from onSuccess, become Error with the code from toErrorCode.
    emit(ResultState.Error(AppException(toErrorCode(it), it)))
}.flowOn(Dispatchers.IO)
