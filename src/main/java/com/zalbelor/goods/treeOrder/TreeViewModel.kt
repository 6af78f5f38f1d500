/*
 * Requests an order's product data by id and publishes its rule text to `tipMsg` and its flag list
 * to `treeData`. Failure messages go to the inherited `hintMsg`.
 */
package com.zalbelor.goods.treeOrder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.goods.GoodsClient
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class TreeViewModel(application: Application) : BaseViewModel(application) {

    val tipMsg = StringLiveData()
    val treeData = MutableLiveData<List<Boolean>>()
    fun loadTreeData(id: Int) {
        requestWithLoadingCallbacks(
            { GoodsClient.getService().getOrderProduct(id) },
            {
                // The `!!` throws if the success callback receives a null result.
                tipMsg.value = it!!.rule
                treeData.value = it.list
            },
            {
                hintMsg.value = it.msg
            }
        )

    }
}
