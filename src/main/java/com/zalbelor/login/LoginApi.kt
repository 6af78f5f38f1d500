/*
 * Declares the login service's HTTP endpoints as suspending Retrofit calls, each returning its
 * payload inside an ApiResponse wrapper. Login and register send a caller-built map as
 * form-encoded body fields. Password reset and SMS login send fixed named fields. WeChat login and
 * phone binding put their map in the URL query string instead.
 */
package com.zalbelor.login

import com.zalbelor.login.bean.LoginResult
import com.alvotia.base.entity.EmptyData
import com.alvotia.http.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Only the login code uses it, since the interface is internal to this module.
 */
internal interface LoginApi {
    @POST("/api/login")
    @FormUrlEncoded
    suspend fun login(@FieldMap account: HashMap<String, Any>): ApiResponse<LoginResult>

    @POST("/api/register")
    @FormUrlEncoded
    suspend fun register(@FieldMap account: HashMap<String, Any>): ApiResponse<LoginResult>

    /**
     * The account argument is sent under the field name "phone".
     */
    @POST("/api/forget_password")
    @FormUrlEncoded
    suspend fun forgetPassword(
        @Field("phone") account: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): ApiResponse<List<EmptyData>>

    @POST("/api/sms_login")
    @FormUrlEncoded
    suspend fun smsLogin(
        @Field("phone") account: String,
        @Field("code") code: String
    ): ApiResponse<LoginResult>

    @GET("/api/wechatLogin")
    suspend fun wechatLogin(@QueryMap query: HashMap<String, Any>): ApiResponse<LoginResult>

    /**
     * Like forgetPassword, the payload is a list of EmptyData, so callers act only on the
     * wrapper's status.
     */
    @GET("/api/bindMobile")
    suspend fun bindMobile(@QueryMap query: HashMap<String, Any>): ApiResponse<List<EmptyData>>

}
