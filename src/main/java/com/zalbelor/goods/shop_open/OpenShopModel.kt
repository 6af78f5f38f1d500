/*
 * Holds the open-shop form as live data, checks it and submits it, and supplies the
 * province/city/region list used to pick the business address. The city list loads once at
 * construction: a cached JSON copy in preferences is tried first, and the server is asked only
 * when that yields nothing, after which its reply is cached. applyOpen reports the first missing
 * field through hintMsg; on success it sets oepnApplySuccess and marks user info as updated on the
 * shared event model.
 */
package com.zalbelor.goods.shop_open

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.zalbelor.goods.GoodsClient
import com.alvotia.base.bean.CityBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.utils.PreferenceUtils
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.toErrorMessage
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import com.alvotia.base.NetworkManager
import com.alvotia.http.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenShopModel(application: Application) : BaseViewModel(application) {
    val store_name = StringLiveData()//店铺名称
    val store_address = StringLiveData()//详情地址
    val province_id = StringLiveData()//省
    val city_id = StringLiveData()//市
    val region_id = StringLiveData()//区
    val addressCity = StringLiveData()
    val check = BooleanLiveData()
    /**
     * Preference key under which the server's city list is stored as JSON and read back on later
     * loads.
     */
    val CITYDATA_KEY = "city_data_key"
    val oepnApplySuccess = BooleanLiveData()

    init {
        loadCityBean()
    }

    var cityBean = MutableLiveData<List<CityBean>>()

    //申请开店
    fun applyOpen() {
        // Checks run in the order name, province, detail address, agreement; only the first
        // failure is shown, and city_id and region_id are not checked.
        if (store_name.value.isNullOrEmpty()) {
            hintMsg.value = "请输入店铺名称"
            return
        }

        if (province_id.value.isNullOrEmpty()) {
            hintMsg.value = "请选择您的经营地址"
            return
        }

        if (store_address.value.isNullOrEmpty()) {
            hintMsg.value = "请输入详情地址"
            return
        }

        if (check.value != true) {
            hintMsg.value = "请先阅读并同意相关协议"
            return
        }

        val map = HashMap<String, Any>()
        map["store_name"] = store_name.value
        map["province_id"] = province_id.value
        map["city_id"] = city_id.value
        map["region_id"] = region_id.value
        map["store_address"] = store_address.value

        // On failure the server message goes to hintMsg and oepnApplySuccess is left unchanged.
        requestWithLoadingCallbacks({ GoodsClient.getService().editMerchant(map) }, {
            oepnApplySuccess.value = true
            getEventViewModel().userInfoHasUpdate.value = true
        }, {
            hintMsg.value = it.msg
        })
    }

    fun checkAgreement() {
        // An unset box counts as unchecked, so taps give null, true, false, true.
        check.value = if (check.value == null) true else !check.value!!
    }

    fun loadCityBean(showLoading: Boolean = false) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    //先加载本地的
                    var result: List<CityBean> = arrayListOf()
                    val cityJson = PreferenceUtils.getString(getApplication(), CITYDATA_KEY)
                    // A missing or unparsable cache leaves result empty, which falls through to
                    // the network fetch.
                    if (!TextUtils.isEmpty(cityJson)) {
                        try {
                            result = GsonUtils.fromJson(
                                cityJson,
                                GsonUtils.getListType(CityBean::class.java)
                            )
                        } catch (e: Exception) {
                        }
                    }

                    if (result.isNotEmpty()) {
                        return@withContext result
                    }

                    if (showLoading) {
                        // Uses postValue rather than value because this runs on the IO dispatcher.
                        showAppLoading.postValue("加载城市配置中...")
                    }
                    //从服务端进行获取
                    val response = NetworkManager.api.getAddressAreas()
                    // A failed reply returns an empty list without caching it, which onSuccess
                    // turns into the retry hint.
                    if (!response.isSuccess()) {
                        return@withContext arrayListOf()
                    }
                    //保存本地
                    PreferenceUtils.putValue(
                        getApplication(),
                        CITYDATA_KEY,
                        GsonUtils.toJson(response.getResponseData())
                    )
                    return@withContext response.getResponseData()
                }
            }.onSuccess {
                if (it.isEmpty()) {
                    hintMsg.value = "配置加载失败，请重试"
                } else {
                    cityBean.value = it
                }
                // Loading is hidden on every outcome, even when none was shown.
                hideAppLoading.value = true
            }.onFailure {
                // Exceptions from the fetch or the cache write land here; wrapping them in
                // AppException gives a displayable msg.
                val error = AppException(it.toErrorMessage(), it)
                hintMsg.value = error.msg
                hideAppLoading.value = true
            }
        }
    }

}
