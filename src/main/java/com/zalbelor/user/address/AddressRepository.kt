/*
 * Gives callers one entry point for address work by wrapping each remote call in a base request
 * helper. Actions such as add, delete, update and set default go through requestMessage. Calls
 * that return data, such as the list, the default address and the cities, go through
 * requestResult. Only the city list has an extra step: its onSuccess hook saves the returned
 * cities locally.
 */
package com.zalbelor.user.address

import com.blankj.utilcode.util.GsonUtils
import com.alvotia.base.bean.CityBean
import com.alvotia.base.utils.PreferenceUtils
import com.alvotia.base.viewModel.requestMessage
import com.alvotia.base.viewModel.requestResult
import io.mtc.common.utils.ScreenUtils

class AddressRepository(private val dataSource: AddressRemoteDataSource) {
    suspend fun addAddress(map: HashMap<String, Any>) =
        requestMessage { dataSource.addAddress(map) }

    suspend fun fetchAddressList() = requestResult {
        val result = dataSource.fetchAddressList()
        result
    }

    suspend fun deleteAddress(id: Int) = requestMessage { dataSource.deleteAddress(id) }

    suspend fun deleteAddresses(ids: String) = requestMessage { dataSource.deleteAddresses(ids) }

    suspend fun updateAddress(map: HashMap<String, Any>) =
        requestMessage { dataSource.updateAddress(map) }

    suspend fun fetchDefaultAddress() = requestResult {
        dataSource.fetchDefaultAddress()
    }

    suspend fun fetchCityList() = requestResult(
        request = {
            val result = dataSource.fetchCityList()
            result
        },
        onSuccess = CityListSaver
    )

    // Caches the fetched city list as a serialized string under the city data key
    private object CityListSaver : (List<CityBean>) -> Unit {
        override fun invoke(cities: List<CityBean>) {
            // The cities are written as one JSON string under CITY_DATA_KEY, so any reader must
            // parse that string back into a list of CityBean.
            PreferenceUtils.putValue(ScreenUtils.getApp(), CacheKeys.CITY_DATA_KEY, GsonUtils.toJson(cities))
        }
    }

    suspend fun setDefaultAddress(id: Int) = requestMessage { dataSource.setDefaultAddress(id) }
}
