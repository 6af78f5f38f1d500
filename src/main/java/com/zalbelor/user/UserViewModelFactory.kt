/*
 * Builds view models that need constructor arguments. It handles only AddressModel, which gets the
 * Application and a new AddressRepository over a new AddressRemoteDataSource on each call.
 */
package com.zalbelor.user

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.address.AddressModel
import com.zalbelor.user.address.AddressRemoteDataSource
import com.zalbelor.user.address.AddressRepository

@Suppress("UNCHECKED_CAST")
class UserViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddressModel::class.java)) {
            return AddressModel(application, AddressRepository(AddressRemoteDataSource())) as T
        }
        // Any other requested class throws here instead of falling back to a default factory.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
