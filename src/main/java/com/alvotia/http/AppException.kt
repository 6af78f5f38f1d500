package com.alvotia.http

import com.alvotia.base.viewModel.toErrorMessage

/**
 * A failed request as the screens see it: [status] is the server's code (or the code given to a
 * thrown failure), [msg] the text to show, [errorLog] extra detail for the log.
 */
class AppException : Exception {

    var status: Int = 0
    var msg: String = ""
    var errorLog: String? = null
    var throwable: Throwable? = null

    /**
     * A null errMsg leaves msg "" while the Exception message stays null.
     */
    constructor(errCode: Int, errMsg: String?, errorMsg: String? = "") : super(errMsg) {
        status = errCode
        msg = errMsg ?: ""
        errorLog = errorMsg
    }

    /**
     * status stays 0 here.
     */
    constructor(errMsg: String, throwable: Throwable?) : super(errMsg, throwable) {
        msg = errMsg
        errorLog = throwable?.message
        this.throwable = throwable
    }

    /**
     * msg comes from toErrorMessage, which also handles a null throwable. errCode is whatever the
     * caller mapped, usually toErrorCode.
     */
    constructor(errCode: Int, throwable: Throwable?) : super(throwable?.message, throwable) {
        status = errCode
        msg = throwable.toErrorMessage()
        errorLog = throwable?.message
        this.throwable = throwable
    }
}
