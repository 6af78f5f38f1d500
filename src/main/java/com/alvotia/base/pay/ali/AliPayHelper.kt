package com.alvotia.base.pay.ali

import android.app.Activity
import com.eg.android.AlipayGphone.AlipayApp
import payresult.PayResultCallback

/**
 * Pays an order string made by the shop's server through the Alipay app, off the main thread, and
 * tells the callback on the main thread: resultStatus 9000 is paid, anything else is not.
 */
class AliPayHelper(private val activity: Activity) {
    private var callback: PayResultCallback? = null

    fun setPayResultCallback(callback: PayResultCallback) {
        this.callback = callback
    }

    fun pay(orderInfo: String) {
        // The pay call returns only once the payment is done, so it runs on its own thread, and
        // the result is handed back to the UI thread.
        Thread {
            val result = AlipayApp.pay(activity, orderInfo)
            activity.runOnUiThread {
                // Only "9000" counts as paid; a missing status, a cancel or an error all go to
                // onFail. If no callback is set, the result is dropped.
                if (result["resultStatus"] == "9000") callback?.onSuccess() else callback?.onFail()
            }
        }.start()
    }
}
