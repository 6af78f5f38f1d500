package com.alvotia.base.viewModel

import com.alvotia.http.AppException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Code of a failure that was thrown rather than answered: the HTTP status, or one of the app's own
 * codes for no network (1002), a timeout (1003), an unreadable answer (1001) and anything else (1000).
 */
fun toErrorCode(throwable: Throwable): Int = when (throwable) {
    is AppException -> throwable.status
    is HttpException -> throwable.code()
    is UnknownHostException, is ConnectException -> 1002
    is SocketTimeoutException -> 1003
    is JsonParseException, is JSONException -> 1001
    else -> 1000
}

/**
 * Text to show for a failure.
 */
fun Throwable?.toErrorMessage(): String = when (this) {
    // Null gets the generic text. For other failures without their own branch, the message is
    // used, else the generic text.
    null -> "未知错误"
    is AppException -> msg
    is HttpException -> "网络错误(${code()})"
    is UnknownHostException, is ConnectException -> "网络连接错误，请稍后重试"
    is SocketTimeoutException -> "网络连接超时，请稍后重试"
    is JsonParseException, is JSONException -> "数据解析错误"
    else -> message ?: "未知错误"
}
