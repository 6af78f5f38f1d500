/*
 * Backs a merchant certification form: each field is held as live data, and commit checks the
 * required ones in a fixed order, uploads the license image when needed, and submits everything to
 * the merchant apply endpoint. On construction it loads the city list (from preferences if cached,
 * otherwise from the network) and the goods classes. It also loads existing merchant info, which
 * fills the fields and can lock editing, when the cached login user has a store_status other than
 * -1. Results and errors reach the UI through applySuccess, cityBean, goodClasses, hintMsg and the
 * shared loading flags.
 */
package com.zalbelor.goods.auth

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.FirstNode
import com.zalbelor.goods.bean.ShopAuthBean
import com.alvotia.base.NetworkManager
import com.alvotia.base.bean.CityBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.utils.PreferenceUtils
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getAppViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import com.alvotia.base.viewModel.toErrorMessage
import com.alvotia.http.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ShopAuthModel(application: Application) :
    BaseViewModel(application) {

    val name = StringLiveData() //姓名
    val mobile = StringLiveData() //手机号
    val id_card = StringLiveData() //身份证号
    val store_company_name = StringLiveData() //营业执照名称
    val store_description = StringLiveData() //店铺简介
    val main_goods = StringLiveData() //主营项目
    /**
     * Local file path of a picked license, or the server URL once one is known.
     */
    val image = StringLiveData() //营业执照
    /**
     * Server URL of the license; commit treats a non-empty value as already uploaded and skips the
     * upload step.
     */
    val uploadImage = StringLiveData() //营业执照
    val check = BooleanLiveData() //协议
    val applySuccess = MutableLiveData<ShopAuthBean>() //认证提交成功
    val goodClasses = MutableLiveData<List<FirstNode>>() //店铺类型列表

    val store_name = StringLiveData() //店铺名称
    val store_address = StringLiveData() //详情地址
    val province_id = StringLiveData() //省id
    val city_id = StringLiveData() //市id
    val region_id = StringLiveData() //区id
    val addressCity = StringLiveData() //地址选择返回

    val store_refuse_info = StringLiveData() //审核原因
    val CITYDATA_KEY = "city_data_key"
    /**
     * Set from loadShopInfo when store_verify is above 1; while true, checkAgreement ignores taps.
     */
    val notEdit = BooleanLiveData() //不能编辑
    val actionText = StringLiveData().apply { value = "立即认证" } //操作文案

    /**
     * City and type loads always start; shop info loads only when a cached login user exists whose
     * store_status is not -1.
     */
    init {
        loadCityBean()
        loadType()
        val catchUser = getAppViewModel().loginUser.value
        if (catchUser != null && catchUser.store_status != -1) {
            loadShopInfo()
        }
    }

    /**
     * Initializers and init run in declaration order, so this is set after init has launched
     * loadCityBean; that coroutine writes it only after returning from Dispatchers.IO.
     */
    var cityBean = MutableLiveData<List<CityBean>>()


    /**
     * A null check value counts as false, so the first tap sets it to true.
     */
    fun checkAgreement() {
        if (notEdit.value == true) return
        check.value = !(check.value ?: false)
    }

    /**
     * Required fields are checked in this order, and only the first empty one is reported before
     * returning. Description, main goods, city and region are not checked, and province_id alone
     * stands for the address picker.
     */
    fun commit() {
        if (name.value.isNullOrEmpty()) {
            hintMsg.value = "请输入姓名"
            return
        }
        if (mobile.value.isNullOrEmpty()) {
            hintMsg.value = "请输入手机号"
            return
        }
        if (id_card.value.isNullOrEmpty()) {
            hintMsg.value = "请输身份证号码"
            return
        }
        if (store_company_name.value.isNullOrEmpty()) {
            hintMsg.value = "请输入执照名称"
            return
        }

        if (image.value.isNullOrEmpty()) {
            hintMsg.value = "请上传营业执照"
            return
        }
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
        // main_goods falls back to an empty string.
        val params = hashMapOf<String, Any>(
            "name" to name.value!!,
            "mobile" to mobile.value!!,
            "id_card" to id_card.value!!,
            "store_company_name" to store_company_name.value!!,
            "store_description" to store_description.value!!,
            "store_main_goods" to (main_goods.value ?: ""),
            "store_name" to store_name.value!!,
            "province_id" to province_id.value!!,
            "city_id" to city_id.value!!,
            "region_id" to region_id.value!!,
            "store_address" to store_address.value!!
        )
        val uploadImagePath = uploadImage.value!!
        // A URL from an earlier upload or from loadShopInfo is sent as-is, with no new upload.
        if (uploadImagePath.isNotEmpty()) {
            params["business_license"] = uploadImagePath
            requestWithLoadingCallbacks({
                GoodsClient.getService().applyMerchant(params)
            }, { applySuccess.value = it }, {
                hintMsg.value = it.msg
            })
        } else {
            // The upload and the submit run in one IO block, so a failure in either step ends in
            // onFailure, which clears the loading state.
            showAppLoading.value = "上传图片..."
            viewModelScope.launch {
                runCatching {
                    withContext(Dispatchers.IO) {
                        val imgFile = File(image.value!!)
                        val fileBody = imgFile.asRequestBody("image/*".toMediaTypeOrNull())
                        // The file goes up as part "file[0]" with a text part "store", and the
                        // first element of the response data is taken as the URL.
                        val body = MultipartBody.Part.createFormData("file[0]", imgFile.name, fileBody)
                        val place = toRequestBody("store")
                        val apiResponse = NetworkManager.api.uploadPhoto(place, body)
                        if (!apiResponse.isSuccess) {
                            // A failed upload is thrown so it reaches onFailure instead of
                            // submitting with no license.
                            throw AppException(-404, "图片上传失败", apiResponse.responseMsg)
                        }
                        val uploadUrl = apiResponse.responseData[0]
                        // postValue is needed off the main thread; keeping the URL means that if
                        // the submit fails, the next commit skips the upload.
                        uploadImage.postValue(uploadUrl)
                        showAppLoading.postValue("提交信息...")
                        params["business_license"] = uploadUrl!!
                        GoodsClient.getService().applyMerchant(params)
                    }
                }.onSuccess {
                    hideAppLoading.value = true
                    if (it.isSuccess) {
                        applySuccess.value = it.responseData
                    } else {
                        hintMsg.value = it.responseMsg
                    }
                }.onFailure {
                    hideAppLoading.value = true
                    hintMsg.value = it.toErrorMessage()
                }
            }
        }
    }


    /**
     * isloading only decides whether loading text is shown while the network is used;
     * hideAppLoading is set on every outcome.
     */
    fun loadCityBean(isloading: Boolean = false) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val result = PreferenceUtils.getString(getApplication(), CITYDATA_KEY)
                    var cites = mutableListOf<CityBean>()
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            // A parse failure is swallowed and leaves the list empty, which falls
                            // through to the network request.
                            cites = GsonUtils.fromJson(result, GsonUtils.getListType(CityBean::class.java))
                                    as MutableList<CityBean>
                        } catch (e: Exception) {
                        }

                    }
                    // A cached city list skips the network request
                    if (cites.isNotEmpty()) {
                        // A cache hit returns before any loading text is shown.
                        return@withContext cites
                    }
                    if (isloading) {
                        showAppLoading.postValue("加载城市配置中...")
                    }
                    val apiResponse = NetworkManager.api.getAddressAreas()
                    if (apiResponse.isSuccess) {
                        // Only a successful response is cached. A failure yields an empty list,
                        // which onSuccess reports as a config load failure.
                        PreferenceUtils.putValue(
                            getApplication(), CITYDATA_KEY,
                            GsonUtils.toJson(apiResponse.responseData)
                        )
                        apiResponse.responseData
                    } else {
                        mutableListOf<CityBean>()
                    }
                }
            }.onSuccess {
                if (!it.isNullOrEmpty()) {
                    cityBean.value = it
                } else {
                    hintMsg.value = "配置加载失败，请重试"
                }
                hideAppLoading.value = true
            }.onFailure {
                // The throwable is wrapped in AppException only to read its msg.
                hintMsg.value = AppException(
                    it.toErrorMessage(),
                    it
                ).msg
                hideAppLoading.value = true
            }
        }
    }


    /**
     * store_verify drives the form state. For example, 2 sets notEdit and check to true with the
     * text "审核中"; 0 keeps editing open, shows "重新提交" and the refuse reason; 1 gives empty action
     * text; any value above 1 locks editing.
     */
    fun loadShopInfo() {
        requestWithLoadingCallbacks({
            GoodsClient.getService().getMerchantInfo()
        }, {
            notEdit.value = it!!.store_verify > 1
            if (notEdit.value == true) {
                check.value = true
            }
            actionText.value = when (it.store_verify) {
                1 -> ""
                2 -> "审核中"
                0 -> "重新提交"
                3 -> "认证通过"
                else -> "立即认证"
            }
            name.value = it.legal_person //姓名
            mobile.value = it.store_phone //手机号
            id_card.value = it.id_card_no
            store_company_name.value = it.store_company_name
            store_description.value = it.store_description
            main_goods.value = it.store_main_goods
            store_name.value = it.store_name
            province_id.value = it.province_id.toString()
            city_id.value = it.city_id.toString()
            region_id.value = it.region_id.toString()
            // addressCity holds the displayed area text, while the three ids above are what commit
            // sends.
            addressCity.value = it.area_info.toString()
            store_address.value = it.store_address.toString()
            // Both hold the stored license URL, so a later commit takes the no-upload path.
            uploadImage.value = it.business_license
            image.value = it.business_license
            if (it.store_verify == 0) {
                store_refuse_info.value = it.store_refuse_info
            }
        })
    }

    /**
     * The list of store types, stored in goodClasses.
     */
    fun loadType() {
        requestWithLoadingCallbacks({
            GoodsClient.getService().getGoodsClasses()
        }, {
            goodClasses.value = it
        })
    }

    /**
     * Builds the plain-text "place" part sent with the photo upload.
     */
    fun toRequestBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }
}
