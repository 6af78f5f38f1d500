/*
 * Runs the order-payment screen. Order data arrives by route either as an OrderBean or as three
 * separate strings, is copied into PayModel, and the activity finishes if neither source is
 * usable. It then watches PayModel for Alipay and WeChat payloads and hands each to its payment
 * helper. Results from the Alipay callback and from the WeChat event flags are both reduced to
 * payModel.paySuccess: 1 after success, 2 after failure or cancel.
 */
package com.zalbelor.goods.pay

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.databinding.GoodsActivityPayBinding
import com.alvotia.base.pay.ali.AliPayHelper
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import payresult.PayResultCallback
import wxpay.WxPayHelper
import kotlin.jvm.JvmField

@Route(path = "/goods/pay_order")
class PayActivity : BaseViewActivity<GoodsActivityPayBinding>(R.layout.goods_activity_pay) {

    /**
     * Filled by ARouter injection from the route extras; when non-null it takes priority over the
     * three string extras below.
     */
    @Autowired
    @JvmField
    var orderBean: OrderBean? = null

    @Autowired
    @JvmField
    var ids: String? = null

    @Autowired
    @JvmField
    var total_price: String? = null

    @Autowired
    @JvmField
    var orderNos: String? = null

    /**
     * Scoped to this activity, so PayFragment's activityViewModels lookup gets this same instance
     * and sees the values set in initWidget.
     */
    val payModel by viewModels<PayModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun onSupportNavigateUp(): Boolean = false

    override fun getPageViewModel(): BaseViewModel? = payModel

    override fun createObserver() {
        super.createObserver()
        payModel.aliBean.observe(this) {
            AliPayHelper(this).run {
                setPayResultCallback(object : PayResultCallback {
                    override fun onFail() {
                        // 2 marks failure; PayFragment navigates to the result page for any value
                        // above 0, so a failure also leaves the payment screen.
                        payModel.paySuccess.value = 2
                    }

                    override fun onSuccess() {
                        // The app-wide flags are raised before paySuccess, so screens showing
                        // balance or user info can refresh.
                        eventViewModel.balanceHasChange.value = true
                        eventViewModel.userInfoHasUpdate.value = true
                        payModel.paySuccess.value = 1
                    }
                })
                pay(it.pay_package)
            }
        }
        // Helper exceptions are only logged and paySuccess is left unchanged, so the screen stays
        // where it is.
        payModel.wxBean.observe(this) {
            try {
                WxPayHelper(this).pay(it)
            } catch (e: Exception) {
                LogUtils.d(e.localizedMessage)
                LogUtils.d(e.message)
            }
        }
        // Each WeChat flag is reset to false after it is handled, so LiveData redelivering its
        // latest value to a new observer does not repeat the outcome.
        eventViewModel.wxRechargeSuccess.observe(this) {
            if (it) {
                eventViewModel.userInfoHasUpdate.value = true
                eventViewModel.wxRechargeSuccess.value = false
                eventViewModel.balanceHasChange.value = true
                payModel.paySuccess.value = 1
            }
        }
        eventViewModel.wxCancelOrFail.observe(this) {
            if (it) {
                eventViewModel.wxCancelOrFail.value = false
                payModel.paySuccess.value = 2
            }
        }

    }

    override fun loadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Values from orderBean win over the separate extras; order_id is turned into a string for
        // ids.
        if (orderBean != null) {
            payModel.ids.value = orderBean!!.order_id.toString()
            payModel.totalPrice.value = orderBean!!.total_price
            payModel.orderNos.value = orderBean!!.order_no
        } else if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(total_price) && !TextUtils.isEmpty(
                orderNos
            )
        ) {
            // Reached only when all three extras are non-empty, so toString here never yields the
            // text "null".
            payModel.ids.value = ids.toString()
            payModel.totalPrice.value = total_price.toString()
            payModel.orderNos.value = orderNos.toString()
        } else {
            // There is nothing to pay without either source, so the activity closes.
            finish()
        }
    }
}
