/*
 * Loads one order's refund details into orderDetail and confirms refunds, each through
 * requestWithLoadingCallbacks with request, success and failure lambdas; failed detail loads retry
 * themselves, counted in time.
 */
package com.zalbelor.goods.after_sales

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.RefundDetailBean
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class AfterModel(application: Application) : BaseViewModel(application) {
    var time = 0
    val orderDetail = MutableLiveData<RefundDetailBean>()

    /**
     * 获取退款订单详情
     */
    fun loadDetail(isFirst: Boolean = true, id: Int) {
        if (isFirst) {
            time = 0
        }
        requestWithLoadingCallbacks({
            GoodsClient.getService().getRefundDetail(id)
        }, { orderDetail.value = it }, {
            // 失败时最多重试5次
            if (time < 5) {
                // From a first call with time reset to 0, failures one to five each bump time and
                // retry; the sixth failure finds time at 5 and sets hintMsg, so six requests in
                // all.
                time++
                loadDetail(false, id)
            } else {
                hintMsg.value = it.msg
            }
        })
    }

    fun confirm(orderId: Int) {
        requestWithLoadingCallbacks({
            GoodsClient.getService().confirmRefund(orderId)
        }, {
            getEventViewModel().orderHasUpdateById.value = orderId
            getEventViewModel().confirmRefundOrder.value = true
        }, { hintMsg.value = it.msg })
    }
}
