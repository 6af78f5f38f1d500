/*
 * Holds order-detail state and runs order actions (cancel, delete, confirm, remind, load) through
 * requestWithLoadingCallbacks. Cancel, delete and confirm also post the order id to the shared
 * event view model's orderHasUpdateById, so other observers can react to the change.
 */
package com.zalbelor.goods.order_detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.OrderDetailBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoading
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlin.properties.Delegates

class OrderDetailModel(application: Application):BaseViewModel(application) {
    /**
     * Must be assigned before loadOrderDetail runs, since reading an unset Delegates.notNull
     * property throws IllegalStateException.
     */
    var orderId by Delegates.notNull<Int>()

    var orderDetailBean = MutableLiveData<OrderDetailBean>()
    /**
     * Set to 3 after a successful detail load and to 1 after a failed one.
     */
    val loadStatus = IntLiveData()

    /**
     * Receives the order id after either a cancel or a delete succeeds, so observers cannot tell
     * which action it was.
     */
    var cancelId = IntLiveData()

    fun cancelOrder(c :Int){
        requestWithLoadingCallbacks({
            GoodsClient.getService().cancelOrder(c)
        },{
            hintMsg.value  = "取消成功"
            cancelId.value = c
            getEventViewModel().orderHasUpdateById.value = c
        })
    }

    /**
     * Delete succeeds with the same side effects as cancel, differing only in the service call and
     * hint text.
     */
    fun delOrder(c :Int){
        requestWithLoadingCallbacks({
            GoodsClient.getService().deleteOrder(c)
        },{
            hintMsg.value  = "删除成功"
            cancelId.value = c
            getEventViewModel().orderHasUpdateById.value = c
        })
    }

    fun loadOrderDetail(isShow :Boolean = false){
        requestWithLoadingCallbacks({
            GoodsClient.getService().getOrderInfo(orderId)
        },{bean ->
            orderDetailBean.value = bean
            loadStatus.value = 3
        },{error->
            hintMsg.value = error.msg
            loadStatus.value = 1
        },isShow)
    }

    /**
     * Unlike loadOrderDetail and tip, no error callback is passed, so failures never reach hintMsg
     * here.
     */
    fun makeSureOrder(c :Int){
        requestWithLoadingCallbacks({
            GoodsClient.getService().confirmOrder(c)
        },{
            hintMsg.value  = "已完成订单"
            getEventViewModel().orderHasUpdateById.value = c
        })
    }

    fun tip(id :Int){
        requestWithLoadingCallbacks({
            GoodsClient.getService().remindOrder(id)
        },{
            hintMsg.value = "已提醒"
        },{
            hintMsg.value = it.msg
        })
    }
}
