/*
 * Payment view model, shared through its activity, that loads the available pay types and submits
 * payment for a set of orders. Construction starts the pay-type request, and a failure retries it
 * up to five more times. toPay sends the order ids, pay type, password and selected bank to the
 * server. The response's pay_type decides which LiveData is published: Alipay and web Alipay
 * payloads are wrapped in beans, the WeChat payload is parsed from JSON, and balance, frozen-money
 * or bank payments set paySuccess to 1 at once. A failed toPay puts the error message in hintMsg.
 */
package com.zalbelor.goods.pay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.alvotia.base.NetworkManager
import com.alvotia.base.PayType
import com.alvotia.base.bean.AliWebBean
import com.alvotia.base.bean.AlipayBean
import com.alvotia.base.bean.PayResultBean
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.bean.SelectBankBean
import com.alvotia.base.bean.WxOrderBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import com.alvotia.http.AppException

/**
 * @Description 支付viewModel
 */

class PayModel(application: Application) : BaseViewModel(application) {
    /**
     * Comma-separated order ids sent as one string; PayResultFragment splits them on commas.
     */
    val ids = StringLiveData()//要支付的订单id
    val totalPrice = StringLiveData()//支付总价

    val orderNos = StringLiveData()
    /**
     * PayResultFragment reads 1 as success and any value above 1 as failure.
     */
    val paySuccess = IntLiveData()//是否支付成功
    val payType = StringLiveData()

    /**
     * Optional; when it is unset, toPay sends an empty bankId.
     */
    val selectBankBean = MutableLiveData<SelectBankBean>()

    var payTypeList: MutableLiveData<List<PayTypeBean>>
    var aliBean: MutableLiveData<AlipayBean>

    // 微信支付的返回值
    var wxBean: MutableLiveData<WxOrderBean>

    var aliWebBean: MutableLiveData<AliWebBean>
    /**
     * Counts pay-type retries; a first call resets it, so one load makes at most six requests.
     */
    var time = 0

    init {
        loadPayType()
        payTypeList = MutableLiveData()
        aliBean = MutableLiveData()
        wxBean = MutableLiveData()
        aliWebBean = MutableLiveData()
    }


    /**
     * 获取支付类型
     */
    private fun loadPayType(isFirst:Boolean=true) {
        if (isFirst)
            time=0
        requestWithLoadingCallbacks(
            { NetworkManager.api.getPayConfig("order") },
            {
                payTypeList.value = it
            },
            {
                // Trace: failures with time 0 to 4 each add one and retry; once the fifth retry
                // fails, time is 5 and loading stops.
                if (time < 5) {
                    time++
                    loadPayType(false)
                }
            }
        )
    }

    fun toPay(payType: String, passWord: String) {
        val id: String = ids.value
        val bankId = selectBankBean.value?.bankId ?: ""
        requestWithLoadingCallbacks(
            { NetworkManager.api.toPay(id, payType, "order", passWord, bankId = bankId.toString()) },
            {
                // The server's pay_type picks which LiveData fires; a type matching none of the
                // branches publishes nothing.
                val type = it!!.pay_type
                if (type == PayType.ALIPAY.type) {//支付宝
                    val aliRequest = it.pay_package
                    // A null payload publishes nothing, so observers of aliBean get no event.
                    if (aliRequest != null) {
                        val aliBean = AlipayBean()
                        aliBean.pay_package = aliRequest
                        this.aliBean.value = aliBean
                    }
                } else if (type == PayType.WXPAY.type) {
                    val wechatRequest = it.pay_package
                    if (wechatRequest != null) {
                        // The WeChat payload arrives as a JSON string and is parsed into
                        // WxOrderBean.
                        wxBean.value = GsonUtils.fromJson(wechatRequest, WxOrderBean::class.java)
                    }
                } else if (type == PayType.ALIWEB.type) {
                    val aliWebRequest = it.pay_package
                    if (aliWebRequest != null) {
                        this.aliWebBean.value = AliWebBean(aliWebRequest)
                    }
                } else if (type == PayType.BALANCE.type || type == PayType.FROZEN_MONEY.type || type == PayType.BANK.type) {
                    // These types need no third-party step after the server accepts them, so
                    // success is signalled immediately.
                    paySuccess.value = 1
                }
            },
            { hintMsg.value = it.msg },
            true
        )
    }
}
