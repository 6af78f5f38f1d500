/*
 * Carries an Int code and errorMsg; it extends no Throwable, so it cannot be thrown.
 */
package com.alvotia.base.bean

data class RequestException(
    val code: Int,
    val errorMsg: String
)
