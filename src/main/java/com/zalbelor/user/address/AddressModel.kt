/*
 * Holds the state for an address list and an address edit form, backed by AddressRepository.
 * Creating the model starts loadData, which sets isRefresh, fetches the list and publishes it to
 * addressList. Deleting addresses reloads the list the same way. Adding and editing pass a field
 * map to the repository and return its flow as LiveData for the caller to observe. The form fields
 * are separate LiveData values that exit resets, and loadCityBean fills cityBean from a JSON cache
 * in preferences, falling back to the server.
 */
package com.zalbelor.user.address

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.alvotia.base.NetworkManager
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.bean.CityBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.utils.PreferenceUtils
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchFlowWithCallbacks
import com.alvotia.base.viewModel.toErrorMessage
import com.alvotia.http.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressModel(
    application: Application,
    val repository: AddressRepository
) :
    BaseViewModel(application) {
    val addressList = MutableLiveData<List<AddressBean>>()
    val isRefresh = BooleanLiveData()

    init {
        // Property initializers run in declaration order, so loadData may only touch fields
        // declared above this block, such as isRefresh and addressList.
        loadData()
    }

    var needSelect = BooleanLiveData()
    var cityBean: MutableLiveData<List<CityBean>> = MutableLiveData()
    var userName: StringLiveData = StringLiveData()
    var mobile: StringLiveData = StringLiveData()
    var cityAdress: StringLiveData = StringLiveData()
    var detailInfo: StringLiveData = StringLiveData()
    var isDefault: BooleanLiveData = BooleanLiveData()

    override fun onCleared() {
        super.onCleared()
    }


    suspend fun addAddress(map: HashMap<String, Any>) =
        repository.addAddress(map).asLiveData()


    fun delAddress(ids: String) {
        // An empty id string returns at once, so no request is made and the list is not reloaded.
        if (TextUtils.isEmpty(ids)) return

        launchFlowWithCallbacks(
            {
                repository.deleteAddresses(ids)
            },
            {
                // Reloads the list after a successful delete, so addressList drops the removed
                // entries.
                loadData()
            }
        )
    }


    suspend fun edtAddress(map: HashMap<String, Any>) =
        repository.updateAddress(map).asLiveData()


    /**
     * Resets only the form fields; needSelect, cityBean and addressList keep their values.
     */
    fun exit() {
        userName.value = ""
        mobile.value = ""
        cityAdress.value = ""
        detailInfo.value = ""
        isDefault.value = false
    }


    fun loadData() {
        isRefresh.value = true
        launchFlowWithCallbacks(
            {
                repository.fetchAddressList()
            },
            { data ->

                isRefresh.value = false
                addressList.value = data
            },
            {
                // The flag is also cleared in this last callback, so the refresh indicator ends on
                // that path too, not only when data arrives.
                isRefresh.value = false
            }
        )
    }

    fun loadCityBean() {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // Stays empty if the cache is missing or fails to parse, and an empty list
                    // sends the code on to the server.
                    var localData: List<CityBean> = emptyList()
                    val strData = PreferenceUtils.getString(getApplication<Application>(), CacheKeys.CITY_DATA_KEY)
                    if (!TextUtils.isEmpty(strData)) {
                        try {
                            localData = GsonUtils.fromJson(
                                strData,
                                GsonUtils.getType(CityBean::class.java)
                            )
                        } catch (e: Exception) {
                            // Unreadable cache: fall through and fetch from the server
                        }
                    }
                    if (localData.isNotEmpty()) {
                        return@withContext localData
                    }
                    // Uses postValue because this line runs on the IO dispatcher, not the main
                    // thread.
                    showAppLoading.postValue("加载城市配置中...")
                    val serverData = NetworkManager.api.getAddressAreas()
                    if (serverData.isSuccess) {
                        // Only a successful response is cached; on failure an empty list comes
                        // back and nothing is stored.
                        PreferenceUtils.putValue(
                            getApplication<Application>(),
                            CacheKeys.CITY_DATA_KEY,
                            GsonUtils.toJson(serverData.responseData)
                        )
                        serverData.responseData
                    } else emptyList()
                }
            }

            result.onSuccess {
                // An empty result from either the cache path or the server path shows a hint and
                // leaves cityBean unchanged.
                if (it.isEmpty()) {
                    hintMsg.value = "配置加载失败，请重试"
                } else {
                    cityBean.value = it
                }
                hideAppLoading.value = true
            }.onFailure {
                val e = AppException(it.toErrorMessage(), it)
                hintMsg.value = e.msg
                hideAppLoading.value = false
            }
        }
    }
}
