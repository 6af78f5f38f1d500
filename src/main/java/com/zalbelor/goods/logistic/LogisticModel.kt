/*
 * Fetches logistics for a courier number and order, posting the returned courier data to
 * courierData for observers and the error message to hintMsg on failure.
 */
package com.zalbelor.goods.logistic

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.CourierBean
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class LogisticModel(application :Application):BaseViewModel(application) {

    var courierData = MutableLiveData<CourierBean>()

    fun loadLogistic(courier_no :String,orderId :Int){
        // The first lambda makes the service call, the second receives the CourierBean, and the
        // third receives an error carrying msg.
        requestWithLoadingCallbacks({GoodsClient.getService().getLogistics(courier_no,orderId)},{ courierData.value = it },{
            hintMsg.value = it.msg
        })
    }
}
