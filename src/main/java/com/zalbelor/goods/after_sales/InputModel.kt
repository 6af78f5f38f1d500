/*
 * Holds the form state for sending a return shipment's courier company and waybill number. Courier
 * companies are requested as soon as the model is built, and the activity then writes orderId,
 * code and name. commit checks the fields, submits them and reports the outcome through hintMsg,
 * the shared event model and inputSucc.
 */
package com.zalbelor.goods.after_sales

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.CompanyBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class InputModel(application: Application) : BaseViewModel(application) {

    val companyBeanData = MutableLiveData<List<CompanyBean>>()

    init {
        // This first load runs with isInit true, so a failure here sets no hint.
        loadCompany(true)

    }

    val orderId = IntLiveData()
    val deliveryNo = StringLiveData()
    val code = StringLiveData()
    val name = StringLiveData()
    val inputSucc = BooleanLiveData()

    fun commit() {
        // Checks the company before the waybill number. Only the first missing field is reported,
        // and no request is sent.
        if (code.value.isNullOrEmpty()) {
            hintMsg.value = "请选择物流公司"
            return
        }
        if (deliveryNo.value.isNullOrEmpty()) {
            hintMsg.value = "请输入运单号"
            return
        }
        requestWithLoadingCallbacks(
            {
                // orderId must already be set, as SaleInputActivity does in initWidget, or the
                // non-null assertion throws.
                GoodsClient.getService().submitRefundDelivery(
                    orderId.value!!,
                    deliveryNo.value,
                    code.value
                )
            }, {
                // On success, posts the order id to the shared event model so listeners can update
                // that order, and closes the form.
                getEventViewModel().orderHasUpdateById.value = orderId.value
                inputSucc.value = true
            }, {
                hintMsg.value = it.msg
            }
        )
    }

    /**
     * Results replace companyBeanData. Errors reach hintMsg only for calls with isInit false, such
     * as the reload started by a tap.
     */
    fun loadCompany(isInit: Boolean = false) {
        requestWithLoadingCallbacks(
            { GoodsClient.getService().getCourierCompanies() }, { companyBeanData.value = it }, {
                if (!isInit) {
                    hintMsg.value = it.msg
                }
            }
        )
    }
}
