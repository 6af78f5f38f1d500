/*
 * Wraps a request whose answer carries no data in a cold flow: Loading first, then exactly one
 * Success or Error. The request runs on the IO dispatcher, and a thrown failure also ends as Error
 * instead of reaching the collector.
 */
package com.alvotia.base.viewModel

import com.alvotia.http.AppException
import com.alvotia.http.BaseResResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Like [requestResult] for requests whose answer carries no data: Success holds the server's
 * message.
 */
fun requestMessage(request: suspend () -> BaseResResponse<*>): Flow<ResultState<String>> = flow {
    emit(ResultState.loading("加载中..."))
    val response = request()
    if (response.isSuccess) {
        // A null server message becomes "", so Success never holds null.
        emit(ResultState.Success(response.responseMsg ?: ""))
    } else {
        emit(ResultState.Error(AppException(response.responseCode, response.responseMsg, "返回异常")))
    }
}.catch {
    // Because flowOn comes after catch, this handler also runs on IO. A SocketTimeoutException,
    // for example, becomes an Error with status 1003.
    emit(ResultState.Error(AppException(toErrorCode(it), it)))
}.flowOn(Dispatchers.IO)
