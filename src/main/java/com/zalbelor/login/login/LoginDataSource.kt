/*
 * Wraps the login-related remote calls. Each suspend method passes its arguments to the service on
 * LoginNetwork, or to NetworkManager.api for verification codes, and returns the ApiResponse
 * unchanged. Callers pass loose maps, so loginAuto picks its endpoint from a map key and register
 * pulls typed fields out of the map.
 */
package com.zalbelor.login.login

import com.zalbelor.login.LoginRepository as LoginNetwork
import com.zalbelor.login.bean.LoginResult
import com.alvotia.base.NetworkManager
import com.alvotia.base.entity.EmptyData
import com.alvotia.http.ApiResponse

class LoginDataSource {
    suspend fun sendCode(map: HashMap<String, Any>): ApiResponse<List<EmptyData>> {
        return LoginNetwork.service.bindMobile(map)
    }

    // WeChat login when the map carries "loginByWx", otherwise the regular login
    suspend fun loginAuto(map: HashMap<String, Any>): ApiResponse<LoginResult> {
        // Nullable so that the check below covers the case where no WeChat call was made.
        var result: ApiResponse<LoginResult>? = null
        if (map["loginByWx"] != null) result = LoginNetwork.service.wechatLogin(map)
        if (result == null) result = LoginNetwork.service.login(map)
        return result
    }

    suspend fun loginWithCode(account:String,code:String): ApiResponse<LoginResult> {
        return LoginNetwork.service.smsLogin(account, code)
    }

    suspend fun loginByWx(map: HashMap<String, Any>): ApiResponse<LoginResult> {
        return LoginNetwork.service.register(map)
    }

    /**
     * Each of the three casts throws if phone, password or code is missing or is not a String; the
     * values are passed to forgetPassword.
     */
    suspend fun register(map: HashMap<String, Any>): ApiResponse<List<EmptyData>> {
        return LoginNetwork.service.forgetPassword(
            map["phone"] as String,
            map["password"] as String,
            map["code"] as String
        )
    }

    suspend fun sendVerifyCode(account: String, type: String): ApiResponse<List<EmptyData>> {
        return NetworkManager.api.sendVerifyCode(account, type)
    }
}
