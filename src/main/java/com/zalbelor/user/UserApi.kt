/*
 * Declares the Retrofit endpoints the user module calls: team, profile, sign-in, points and
 * balance logs, withdrawal, messages, real-name checks, bank cards, addresses and account actions.
 * Every method is a suspend function returning its payload wrapped in ApiResponse, so callers run
 * them inside coroutines on the instance from UserRepository.getApi(). Paged lists take a page
 * number, and several parameters carry Kotlin defaults that are sent unless the caller overrides
 * them.
 */
package com.zalbelor.user

import com.zalbelor.user.bean.AddTaskBean
import com.zalbelor.user.bean.AuthConfig
import com.zalbelor.user.bean.BalanceBean
import com.zalbelor.user.bean.BankBean
import com.zalbelor.user.bean.CoinBean
import com.zalbelor.user.bean.CommentBean
import com.zalbelor.user.bean.DkBean
import com.zalbelor.user.bean.HistoryData
import com.zalbelor.user.bean.HistoryPageData
import com.zalbelor.user.bean.MsgBean
import com.zalbelor.user.bean.NonceBean
import com.zalbelor.user.bean.RealInfoBean
import com.zalbelor.user.bean.TeamInfoBean
import com.zalbelor.user.bean.TeamUserBean
import com.zalbelor.user.bean.UpdatePostBean
import com.zalbelor.user.bean.UserSignInfo
import com.zalbelor.user.bean.WithDrawSetBean
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.bean.OrderBean
import com.alvotia.base.entity.EmptyData
import com.alvotia.base.entity.MsgData
import com.alvotia.base.entity.UserInfo
import com.alvotia.http.ApiResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL has.
 */
interface UserApi {

    @GET("/api/team.info")
    suspend fun getTeamInfo(): ApiResponse<TeamInfoBean>

    /**
     * Filters and paging come entirely from the caller's map keys, and each value is turned into a
     * string before it is sent as a query parameter.
     */
    @GET("/api/team.lists")
    suspend fun listTeamUsers(@QueryMap queryMap: HashMap<String, Any>): ApiResponse<List<TeamUserBean>>

    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    @POST("/api/user.edit")
    suspend fun updateUser(@Body userUpdateBean: UpdatePostBean): ApiResponse<String>

    @GET("/api/leesign.info")
    suspend fun getSignInfo(): ApiResponse<UserSignInfo>

    /**
     * type and category default to "all" and "integral", and page comes after a defaulted String.
     * So coinList(page = 1) asks for page 1 with type=all and category=integral, while a
     * positional coinList(1) does not compile.
     */
    @GET("/api/scoreLog")
    suspend fun coinList(
        @Query("type") type: String = "all",
        @Query("page") page: Int,
        @Query("category") category: String = "integral"
    ): ApiResponse<List<CoinBean>>

    /**
     * flow defaults to "all", so balanceList(page = 2) sends flow=all&page=2.
     */
    @GET("/api/balance/list")
    suspend fun balanceList(
        @Query("flow") flow: String = "all", @Query("page") page: Int
    ): ApiResponse<List<BalanceBean>>

    /**
     * The request is form-encoded, so the password goes in the request body as pay_password, not
     * in the URL.
     */
    @FormUrlEncoded
    @POST("/api/user.checktradepass")
    suspend fun checkTradePassword(@Field("pay_password") payWord: String): ApiResponse<String>

    @FormUrlEncoded
    @POST("/api/user.checksms")
    suspend fun checkSmsCode(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): ApiResponse<String>

    /**
     * Every withdrawal field comes from the caller's map and is sent as a form field under its own
     * key.
     */
    @FormUrlEncoded
    @POST("/api/user/withdraw")
    suspend fun withdraw(@FieldMap formBody: HashMap<String, Any>): ApiResponse<List<EmptyData>>

    @GET("/api/withdraw.setting")
    suspend fun getWithdrawSetting(): ApiResponse<WithDrawSetBean>

    /**
     * The Kotlin parameter is named type but is sent as the flow query, which defaults to "all".
     */
    @GET("/api/deduction/list")
    suspend fun dkList(
        @Query("flow") type: String = "all", @Query("page") page: Int
    ): ApiResponse<List<DkBean>>

    //我的消息列表
    @GET("/api/message.list")
    suspend fun listMessages(@Query("page") page: Int): ApiResponse<List<MsgBean>>

    /**
     * ids is one string, so the caller must pack any set of message ids into it. deleteMessages
     * takes a single Int id instead.
     */
    @FormUrlEncoded
    @POST("/api/message.read")
    suspend fun readMessages(@Field("ids") ids: String): ApiResponse<List<EmptyData>>

    //删除消息
    @FormUrlEncoded
    @POST("/api/message.delete")
    suspend fun deleteMessages(@Field("ids") ids: Int): ApiResponse<List<EmptyData>>


    //    我的评论列表
    @GET("/api/order/comment/list")
    suspend fun listOrderComments(@QueryMap params: HashMap<String, Any>): ApiResponse<List<CommentBean>>

    //获取分享海报图
    @GET("/api/user/share_pic")
    suspend fun getSharePictures(): ApiResponse<List<String>>

    //足迹列表
    @GET("/api/goods.history")
    suspend fun history(
        @Query("type") type: String = "shop",
        @Query("page") page: Int
    ): ApiResponse<List<HistoryData>>

    //收藏列表
    @GET("/api/favorites.list")
    suspend fun collectList(
        @Query("type") type: String = "goods",
        @Query("page") page: Int
    ): ApiResponse<HistoryPageData>

    //取消收藏
    @GET("/api/favorites.cancel")
    suspend fun cancelFavorites(
        @Query("ids") ids: String,
        @Query("type") type: String
    ): ApiResponse<List<EmptyData>>

    @GET("/api/realname/get")
    suspend fun getRealNameInfo(): ApiResponse<RealInfoBean>

    /**
     * upLoadAuth later takes the same id_card and true_name values, plus an order number and an
     * integer is_ok flag.
     */
    @GET("/api/realname/check")
    suspend fun checkRealName(
        @Query("id_card") idCard: String, @Query("true_name") trueName: String
    ): ApiResponse<AuthConfig>

    /**
     * msg has a default, so callers may omit it and the msg field is still included in the form
     * body.
     */
    @FormUrlEncoded
    @POST("/api/realname/success")
    suspend fun upLoadAuth(
        @Field("id_card") idCard: String,
        @Field("true_name") trueName: String,
        @Field("order_no") orderNo: String,
        @Field("is_ok") isOk: Int,
        @Field("msg") msg: String = ""
    ): ApiResponse<List<EmptyData>>

    @GET("/api/realname/sign")
    suspend fun getRealNameSign(): ApiResponse<NonceBean>

    //银行卡列表
    @FormUrlEncoded
    @POST("/api/bank.list")
    suspend fun loadBankList(
        @Field("source") source: String = "android"
    ): ApiResponse<List<BankBean>>

    /**
     * Every SMS parameter is defined by the caller's map and form-encoded. The response is a list
     * of strings.
     */
    @FormUrlEncoded
    @POST("/api/sendSmsSign")
    suspend fun sendSmsSign(@FieldMap map: HashMap<String, Any>): ApiResponse<List<String>>


    //=================================这是地址的接口==================================
    //地址列表
    @GET("/api/address/index")
    suspend fun listAddresses(): ApiResponse<List<AddressBean>>

    //新增地址
    @FormUrlEncoded
    @POST("/api/address/add")
    suspend fun addAddress(@FieldMap params: HashMap<String, Any>): ApiResponse<List<EmptyData>>

    //编辑地址
    @FormUrlEncoded
    @POST("/api/address/save")
    suspend fun saveAddress(@FieldMap params: HashMap<String, Any>): ApiResponse<List<EmptyData>>

    //删除地址
    @GET("/api/address/destroy")
    suspend fun destroyAddress(@Query("id") id: String): ApiResponse<List<EmptyData>>

    //设置默认地址
    @FormUrlEncoded
    @POST("/api/address/set/default")
    suspend fun setDefaultAddress(@Field("id") id: String): ApiResponse<List<EmptyData>>

    //默认地址
    @GET("/api/address/get/default")
    suspend fun getDefaultAddress(): ApiResponse<AddressBean>

    //注销账户
    @POST("/api/user.cancel")
    suspend fun cancelAccount(): ApiResponse<List<EmptyData>>

    //微信绑定
    @GET("/api/bindWeChat")
    suspend fun bindWeChat(@Query("code") code: String): ApiResponse<EmptyData>

    //申请广告任务
    @GET("/api/leesign.apply")
    suspend fun applyLeesign(
        @Query("id") id: String
    ): ApiResponse<AddTaskBean>

    //领取金币
    @GET("/api/leesign.notifyx")
    suspend fun notifyLeesign(
        @Query("adv_apply_id") adId: String,
        @Query("sign") sign: String
    ): ApiResponse<MsgData>

    //创建认证订单
    @FormUrlEncoded
    @POST("/user/profile/authOrder")
    suspend fun createAuthOrder(
        @Field("price") price: String,
        @Field("pay_type") payType: String
    ): ApiResponse<OrderBean>
}
