package com.zalbelor.user.address

import com.alvotia.base.NetworkManager
import com.zalbelor.user.UserRepository

class AddressRemoteDataSource {

    suspend fun addAddress(map: HashMap<String, Any>) =
        UserRepository.userService().addAddress(map)

    suspend fun fetchAddressList() = UserRepository.userService().getAddressList()

    /**
     * The id is sent as a string because single and batch deletes share one service call.
     */
    suspend fun deleteAddress(id: Int) = UserRepository.userService().deleteAddress(id.toString())

    suspend fun deleteAddresses(ids: String) = UserRepository.userService().deleteAddress(ids)

    suspend fun updateAddress(map: HashMap<String, Any>) =
        UserRepository.userService().updateAddress(map)

    suspend fun fetchDefaultAddress() = UserRepository.userService().getDefaultAddress()

    /**
     * Unlike every other call here, the city list comes from the base service rather than the user
     * service.
     */
    suspend fun fetchCityList() = NetworkManager.api.getCityList()

    suspend fun setDefaultAddress(id: Int) = UserRepository.userService().setDefaultAddress(id.toString())
}
