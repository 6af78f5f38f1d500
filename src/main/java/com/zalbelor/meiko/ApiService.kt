/*
 * Declares the backend's HTTP endpoints as suspend Retrofit calls, each wrapping its payload in
 * ApiResponse. Most are GETs whose arguments become query parameters, and searchGoods alone posts
 * a form body. Callers get an implementation through ApiClient.getApi and must call these from a
 * coroutine.
 */
package com.zalbelor.meiko

import com.zalbelor.meiko.bean.AddTaskResult
import com.zalbelor.meiko.bean.ChildTypeBean
import com.zalbelor.meiko.bean.HomeData
import com.zalbelor.meiko.bean.HomePage
import com.zalbelor.meiko.bean.OrderNumberBean
import com.zalbelor.meiko.bean.PingBean
import com.zalbelor.meiko.bean.ProductBean
import com.zalbelor.meiko.bean.Result
import com.zalbelor.meiko.bean.TypeBean
import com.zalbelor.meiko.bean.UnReadBean
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.entity.EmptyData
import com.alvotia.base.entity.MsgData
import com.alvotia.base.entity.UserInfo
import com.alvotia.http.ApiResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * 获取通用信息.
     */
    @GET("/api/main")
    suspend fun getHomeData(): ApiResponse<HomeData>

    /**
     * With no argument, id defaults to 0 and is still sent as id=0.
     */
    @GET("/api/product/category")
    suspend fun getProductCategory(@Query("id") id: Int = 0): ApiResponse<List<TypeBean>>

    /**
     * Each map entry becomes one query parameter, its value turned into text with toString.
     */
    @GET("/api/product/recommend")
    suspend fun getRecommendProducts(@QueryMap map: HashMap<String, Any>): ApiResponse<List<ProductBean>>

    @GET("/api/user/get_order_num")
    suspend fun getOrderNumber(): ApiResponse<OrderNumberBean>

    @GET("/api/message.count")
    suspend fun getUnreadCount(): ApiResponse<UnReadBean>

    @GET("/api/daytask.list")
    suspend fun getDayTaskList(): ApiResponse<Result>

    /**
     * All three values are required and each is sent as its own query parameter.
     */
    @GET("/api/goods/sun_classes")
    suspend fun getChildClasses(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("child_id") childId: String
    ): ApiResponse<List<ChildTypeBean>>

    @GET("/api/carts/cart_count")
    suspend fun getCartCount(): ApiResponse<Int>

    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    @GET("/api/setPid")
    suspend fun bindInviter(@Query("inviter_id") inviter_id: String): ApiResponse<List<EmptyData>>

    /**
     * As with getProductCategory, an omitted id is sent as 0.
     */
    @GET("/api/product/navs")
    suspend fun getPingBanner(@Query("id") id: Int = 0): ApiResponse<List<AdvActionBean>>

    @GET("/api/product/list")
    suspend fun getProductList(@QueryMap map: HashMap<String, Any>): ApiResponse<List<ProductBean>>

    @GET("/api/product/zone")
    suspend fun getProductZone(@QueryMap map: HashMap<String, Any>): ApiResponse<List<PingBean>>

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root, and the map entries go into the body as form
     * fields.
     */
    @FormUrlEncoded
    @POST("api/goods/search/all")
    suspend fun searchGoods(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<HomePage>

    @GET("/api/daytask.apply")
    suspend fun applyDayTask(@QueryMap map: HashMap<String, Any>): ApiResponse<AddTaskResult>

    /**
     * The id is sent as day_task_apply_id, the same name as the field in the AddTaskResult that
     * applyDayTask returns.
     */
    @GET("/api/daytask.notifyx")
    suspend fun notifyDayTask(
        @Query("day_task_apply_id") id: String,
        @Query("sign") sign: String
    ): ApiResponse<MsgData>
}
