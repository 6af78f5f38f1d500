/*
 * Exposes each address operation as a suspend call that forwards directly to the remote API. There
 * is no caching, retry or error handling here, so results and failures reach the caller exactly as
 * the API returns them.
 */
package com.zalbelor.user.address

import com.alvotia.base.NetworkManager
import com.zalbelor.user.UserRepository

class AddressRemoteDataSource {

    suspend fun addAddress(map: HashMap<String, Any>) =
        UserRepository.getApi().addAddress(map)

    suspend fun fetchAddressList() = UserRepository.getApi().listAddresses()

    suspend fun deleteAddress(id: Int) = UserRepository.getApi().destroyAddress(id.toString())

    /**
     * Uses the same destroyAddress endpoint as deleteAddress and passes the ids string through
     * unchanged.
     */
    suspend fun deleteAddresses(ids: String) = UserRepository.getApi().destroyAddress(ids)

    suspend fun updateAddress(map: HashMap<String, Any>) =
        UserRepository.getApi().saveAddress(map)

    suspend fun fetchDefaultAddress() = UserRepository.getApi().getDefaultAddress()

    suspend fun fetchCityList() = NetworkManager.api.getCityList()

    suspend fun setDefaultAddress(id: Int) = UserRepository.getApi().setDefaultAddress(id.toString())
}
