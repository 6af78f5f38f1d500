/*
 * Backs a paged order list and the actions a user can take on a single order. loadData builds a
 * Pager filtered by the order status in the caller's map and caches its flow in viewModelScope.
 * Each action calls the GoodsClient service through requestWithLoadingCallbacks. On success it
 * sets hintMsg, and for cancel, delete and confirm it also posts the order id so observers can
 * update that row. On failure the error's msg becomes the hint.
 */
package com.zalbelor.goods.payOrder

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.OrderResponseBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlinx.coroutines.flow.Flow

class OrderListPagingModel(application: Application) : BasePagingViewModel<OrderResponseBean>(application) {
    /**
     * Each of these three holds the id of the last order deleted, cancelled or confirmed, set only
     * after the server call succeeds.
     */
    val delOrderId = IntLiveData()
    val cancelId       = IntLiveData()
    val sureOrderId       = IntLiveData()

    fun cancelOrder(id:Int){
        requestWithLoadingCallbacks({
            GoodsClient.getService().cancelOrder(id)
        }, {
            hintMsg.value="取消成功"
            cancelId.value = id
        }, {
            hintMsg.value=it.msg
        })
    }

    fun delOrder(id: Int) {
        requestWithLoadingCallbacks({
            GoodsClient.getService().deleteOrder(id)
        }, {
            hintMsg.value="删除成功"
            delOrderId.value = id
        },{
            hintMsg.value=it.msg
        })
    }

    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<OrderResponseBean>> {
        // The filter is read from the key order_status and cast to Int, so callers must pass a map
        // containing that key.
        return Pager(PagingDefaults.defaultConfig, pagingSourceFactory = {
            OrderSource(map?.get("order_status") as Int)
        }).flow.cachedIn(viewModelScope)
    }


    fun makeSureOrder(id: Int) {
        requestWithLoadingCallbacks({
            GoodsClient.getService().confirmOrder(id)
        }, {
            hintMsg.value="已完成订单"
            sureOrderId.value = id
        },{
            hintMsg.value=it.msg
        })
    }

    /**
     * Sends a reminder for the order and only reports a hint, with no id LiveData for the UI to
     * observe.
     */
    fun tip(id: Int){
        requestWithLoadingCallbacks({
            GoodsClient.getService().remindOrder(id)
        }, {
            hintMsg.value="已提醒"
        },{
            hintMsg.value=it.msg
        })
    }
}
