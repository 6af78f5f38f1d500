/*
 * ViewModel for the real-name verification flow: it fetches a verification nonce and the
 * "real_name" payment options, places an "auth" payment, and uploads the verification result. Each
 * request's outcome reaches observers only through its LiveData fields, and request errors go to
 * hintMsg. userAuthSuccess calls itself again on error and counts attempts in upTime, which no
 * method here resets, so retries add up across calls for the life of the model.
 */
package com.zalbelor.user.auth

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.zalbelor.user.R
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.NonceBean
import com.alvotia.base.AppConstants
import com.alvotia.base.NetworkManager
import com.alvotia.base.PayType
import com.alvotia.base.bean.AliWebBean
import com.alvotia.base.bean.AlipayBean
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.bean.WxOrderBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoading
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AuthUserModel(application: Application) : BaseViewModel(application) {
    var isAuthSucc: BooleanLiveData = BooleanLiveData()
    var isAuthFail: BooleanLiveData = BooleanLiveData()
    var nonceBean = MutableLiveData<NonceBean?>()
    var upTime = 0
    var repeatTime = 0
    /**
     * Formats the current time at hour resolution as ten digits (year, month, day, hour), using
     * the China locale.
     */
    private fun getTickTimeStr(): String {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
        val tickTime = sdf.format(cal.time)
        return tickTime
    }

    /**
     * With star true (the default), repeatTime goes back to 0. With false, it keeps its count.
     */
    fun requestStatus(type: String, star: Boolean = true) {
        if (star) {
            repeatTime = 0
        }
    }


    fun getVerifyNonce() {
        // Sets its own loading text first, so the error callback must both show the message and
        // clear this loading state.
        showAppLoading.value = AppConstants.getString(R.string.auth_config)
        requestWithLoading({ UserRepository.getApi().getRealNameSign() },
                nonceBean,
                {
                    hintMsg.value = it.msg
                    hideAppLoading.value = true
                }, false, "请求认证配置中...")
    }


    /**
     * Holds the pay methods offered for the "real_name" scene, as loaded by loadPayConfig.
     */
    var payTypeConfig = MutableLiveData<List<PayTypeBean>?>()
    fun loadPayConfig() {
        requestWithLoading({
            NetworkManager.api.getPayConfig("real_name")
        }, payTypeConfig, {
            hintMsg.value = it.msg
        }, true)
    }

    var aliBean = MutableLiveData<AlipayBean>()
    var wxBean = MutableLiveData<WxOrderBean>()
    var aliWebBean = MutableLiveData<AliWebBean>()
    var balancePaySuccess = BooleanLiveData()
    var h5Pay = BooleanLiveData()

    /**
     * The pay_type in the response picks one LiveData to fill. Alipay gets the raw package, WeChat
     * Pay gets the package parsed from JSON, web Alipay gets it wrapped, and balance only sets a
     * success flag. An unmatched type or a null package sets nothing.
     */
    fun pay(price: String, type: String) {
        requestWithLoadingCallbacks(
                { NetworkManager.api.toPay("0", type, "auth", price = price) },
                success = {
                    when {
                        it?.pay_type == PayType.ALIPAY.type -> {
                            it?.pay_package?.let { v ->
                                aliBean.value = AlipayBean().apply { pay_package = v }
                            }
                        }
                        it?.pay_type == PayType.WXPAY.type -> {
                            it?.pay_package?.let { v ->
                                wxBean.value = GsonUtils.fromJson(v, WxOrderBean::class.java)
                            }
                        }
                        it?.pay_type == PayType.ALIWEB.type -> {
                            it?.pay_package?.let { v ->
                                aliWebBean.value = AliWebBean(v)
                            }
                        }
                        it?.pay_type == PayType.BALANCE.type -> {//无需跳转
                            balancePaySuccess.value = true
                        }
                    }
                },
                error = {
                    hintMsg.value = it.msg
                },
                true
        )
    }

    /**
     * Uploads status 0 with the error text. isAuthFail is set on both success and error, so an
     * observer sees the failure end even when the upload fails.
     */
    fun userAuthFail(name: String, id: String, orderNo: String, errorMsg: String) {
        requestWithLoadingCallbacks({ UserRepository.getApi().upLoadAuth(id, name, orderNo, 0, errorMsg) },
                success = {
                    isAuthFail.value = true
                },
                error = {
                    hintMsg.value = it.msg
                    isAuthFail.value = true
                }
        )
    }

     /**
      * Each retry re-runs this method in full, including setting the loading text again.
      */
     fun userAuthSuccess(name: String, id: String, OrderNo: String) {
        showAppLoading.value = AppConstants.getString(R.string.auth_push_data)
        requestWithLoadingCallbacks(
                { UserRepository.getApi().upLoadAuth(id, name, OrderNo, 1) },
                success = {
                    hideAppLoading.value = true
                    isAuthSucc.value = true
                },
                error = {
                    // retry the upload until upTime reaches 4, then report the failure
                    if (upTime == 4) {
                        hideAppLoading.value = true
                        val errorMessage = AppConstants.getString(R.string.auth_push_fail)
                        // Falls back to the bundled failure string when the server message is
                        // empty.
                        hintMsg.value = if (TextUtils.isEmpty(it.msg)) errorMessage else it.msg
                        isAuthFail.value = true
                    } else {
                        // Trace: upTime starts at 0, and the errors seen at counts 0 to 3 each add
                        // one and retry. The upload is therefore tried five times, and the fifth
                        // error is reported. A later call starts with upTime already at 4, so its
                        // first error is reported right away.
                        upTime++
                        userAuthSuccess(name, id, OrderNo)
                    }
                })

    }

}
