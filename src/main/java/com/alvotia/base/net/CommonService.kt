package com.alvotia.base.net

import com.alvotia.base.bean.CityBean
import com.alvotia.base.bean.ConfigBean
import com.alvotia.base.bean.PayResultBean
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.entity.EmptyData
import com.alvotia.http.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The common calls every module makes through NetworkManager: web settings, payment, uploads,
 * areas and SMS codes.
 */
interface CommonService {

    /**
     * Every call is a suspend function, so it has to run in a coroutine. The paths start with "/",
     * so Retrofit resolves them against the host of the base URL and drops any path the base URL
     * has.
     */
    @GET("/api/common/config")
    suspend fun getWebSetting(): ApiResponse<ConfigBean>

    /**
     * scene is "order" for order payment or "real_name" for the real-name fee.
     */
    @GET("/api/common/pay_config")
    suspend fun getPayConfig(@Query("scene") scene: String): ApiResponse<List<PayTypeBean>>

    /**
     * id holds comma-separated order ids ("0" for the real-name fee); scene is "order" or "auth".
     * password is the trade password for balance, frozen balance and bank payments, bankId the
     * chosen card for bank payments and price the fee of the "auth" scene.
     */
    @FormUrlEncoded
    @POST("/api/common/pay")
    suspend fun toPay(
        @Field("ids") id: String,
        @Field("pay_type") payType: String,
        @Field("scene") scene: String,
        @Field("password") password: String = "",
        @Field("bank_id") bankId: String = "",
        @Field("price") price: String = ""
    ): ApiResponse<PayResultBean>

    /**
     * place names what the picture is for; the answer holds the URL of the uploaded file.
     */
    @Multipart
    @POST("/api/common/upload")
    suspend fun uploadPhoto(
        @Part("place") place: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResponse<List<String>>

    /**
     * Same upload with several files; the URLs come back in the order of the parts.
     */
    @Multipart
    @POST("/api/common/upload")
    suspend fun uploadPhotos(
        @Part("place") module: RequestBody,
        @Part file: List<MultipartBody.Part>
    ): ApiResponse<List<String>>

    /**
     * Provinces with their cities and districts as children.
     */
    @GET("/api/common/areas")
    suspend fun getAddressAreas(): ApiResponse<List<CityBean>>

    /**
     * Every city, each with its districts as children.
     */
    @GET("/api/common/cities")
    suspend fun getCityList(): ApiResponse<List<CityBean>>

    /**
     * type is login, register, forget_password or bind_mobile.
     */
    @FormUrlEncoded
    @POST("/api/common/sms")
    suspend fun sendVerifyCode(
        @Field("phone") phone: String,
        @Field("type") type: String
    ): ApiResponse<List<EmptyData>>

    /**
     * Code for the logged-in user's own phone, e.g. type edit_user before changing the trade
     * password.
     */
    @FormUrlEncoded
    @POST("/api/common/sms")
    suspend fun sendSms(
        @Field("phone") phone: String,
        @Field("type") type: String
    ): ApiResponse<List<EmptyData>>

    /**
     * Code for signing a bank card; the card number is tied to the code.
     */
    @FormUrlEncoded
    @POST("/api/common/bank_sms")
    suspend fun sendSignSms(
        @Field("phone") phone: String,
        @Field("bank_no") cardNo: String
    ): ApiResponse<List<EmptyData>>
}
