/*
 * Supplies ViewModelProvider with a LoginBaseModel built on the application and a LoginRepository
 * backed by a LoginDataSource; any other requested class throws.
 */
package com.zalbelor.login.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is LoginBaseModel or a supertype such as ViewModel, so the
        // cast to T holds.
        if (modelClass.isAssignableFrom(LoginBaseModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginBaseModel(application, LoginRepository(LoginDataSource())) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
