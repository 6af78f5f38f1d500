/*
 * Declares the goods, cart, order, refund, merchant and store HTTP endpoints as a Retrofit
 * interface, which GoodsClient.getService() turns into a working service through createService.
 * Every method is a suspend function, so callers run it inside a coroutine and get the response
 * wrapped in an ApiResponse typed to the matching bean. Methods send their arguments in one of
 * three ways: as URL query parameters, as a request body bean, or, under @FormUrlEncoded, as form
 * fields.
 */
package com.zalbelor.goods

import com.zalbelor.goods.bean.ActionBean
import com.zalbelor.goods.bean.CarCalculateBean
import com.zalbelor.goods.bean.CarResponseBean
import com.zalbelor.goods.bean.CommentBean
import com.zalbelor.goods.bean.CommentPostBean
import com.zalbelor.goods.bean.CommitResponseBean
import com.zalbelor.goods.bean.CompanyBean
import com.zalbelor.goods.bean.CourierBean
import com.zalbelor.goods.bean.FirstNode
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.MakeSurePostBean
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.OrderCommentDataBean
import com.zalbelor.goods.bean.OrderDetailBean
import com.zalbelor.goods.bean.OrderResponseBean
import com.zalbelor.goods.bean.PostBodyBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.bean.PostCarBean
import com.zalbelor.goods.bean.PostCommitCarBean
import com.zalbelor.goods.bean.RefundBean
import com.zalbelor.goods.bean.RefundDetailBean
import com.zalbelor.goods.bean.SearchPage
import com.zalbelor.goods.bean.ShopAuthBean
import com.zalbelor.goods.bean.ShopInfoBean
import com.zalbelor.goods.bean.StoreDetailInfo
import com.zalbelor.goods.bean.TreeOrderStatus
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.entity.EmptyData
import com.alvotia.http.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GoodsService {
    /**
     * The id query parameter picks the goods; getProductDetail below returns the same
     * GoodsDetailBean type from a different path.
     */
    @GET("/api/goods/info")
    suspend fun getGoodsDetail(@Query("id") id: Int): ApiResponse<GoodsDetailBean>

    @GET("/api/goods_classes")
    suspend fun getGoodsClasses(): ApiResponse<List<FirstNode>>

    /**
     * The Kotlin parameter type is sent under the query name keyword, and page carries pageIndex,
     * so each call fetches one page of comments.
     */
    @GET("/api/goods/comment")
    suspend fun getGoodsComments(
        @Query("id") id: Int,
        @Query("page") pageIndex: Int,
        @Query("keyword") type: String
    ): ApiResponse<List<CommentBean>>

    @GET("/api/product/detail")
    suspend fun getProductDetail(@Query("id") id: Int): ApiResponse<GoodsDetailBean>

    @GET("/api/list.card")
    suspend fun getCartList(@Query("page") pageIndex: Int): ApiResponse<CarResponseBean>

    /**
     * cart_ids goes out as one string, the same parameter name getCartSettlement uses, so both
     * take the selected cart ids as a single string built by the caller.
     */
    @GET("/api/destroy.card")
    suspend fun removeCart(@Query("cart_ids") ids: String): ApiResponse<List<EmptyData>>

    /**
     * Unlike addCart and removeCart, which return a list of EmptyData, this returns a
     * CarCalculateBean.
     */
    @POST("/api/select.card")
    suspend fun selectCart(@Body map: PostCarBean): ApiResponse<CarCalculateBean>

    @GET("/api/settlement.card")
    suspend fun getCartSettlement(@Query("cart_ids") ids: String): ApiResponse<List<CommitResponseBean>>

    /**
     * Creates orders from the cart and returns a list of OrderBean, whereas createOrder returns a
     * single OrderBean.
     */
    @POST("/api/order/cart_create")
    suspend fun createCartOrder(@Body bean: PostCommitCarBean): ApiResponse<List<OrderBean>>

    @FormUrlEncoded
    @POST("/api/refund/apply")
    suspend fun applyRefund(
        @Field("order_id") id: Int,
        @Field("goods_status") type: Int,
        @Field("refund_type") reason_type: Int,
        @Field("refund_remark") remark: String,
        @Field("images") url: String,
        @Field("amount") money: String,
        @Field("supplement") reason: String
    ): ApiResponse<String>

    /**
     * Each map entry becomes one query parameter, with its value sent in string form, so callers
     * choose the filters by the keys they put in.
     */
    @GET("/api/product/search")
    suspend fun searchProducts(@QueryMap map: HashMap<String, Any>): ApiResponse<SearchPage>

    @GET("/api/address/get/default")
    suspend fun getDefaultAddress(): ApiResponse<AddressBean>

    @GET("/api/favorites")
    suspend fun getFavorites(@Query("id") id: Int, @Query("type") type: String): ApiResponse<ActionBean>

    @POST("/api/add.card")
    suspend fun addCart(@Body map: PostBodyBean): ApiResponse<List<EmptyData>>

    @POST("/api/order/create")
    suspend fun createOrder(@Body bean: MakeSurePostBean): ApiResponse<OrderBean>

    /**
     * Returns a single CommitResponseBean, while the cart path getCartSettlement returns a list of
     * them.
     */
    @POST("/api/order/before")
    suspend fun prepareOrder(@Body bean: PostBodyBeanNew): ApiResponse<CommitResponseBean>

    @GET("/api/order/product")
    suspend fun getOrderProduct(@Query("order_id") id: Int): ApiResponse<TreeOrderStatus>

    /**
     * order_status filters by the numeric status the caller passes, and page selects the page.
     */
    @GET("/api/order/list")
    suspend fun getOrderList(
        @Query("order_status") type: Int,
        @Query("page") pageIndex: Int
    ): ApiResponse<List<OrderResponseBean>>

    @GET("/api/order/info")
    suspend fun getOrderInfo(@Query("id") id: Int): ApiResponse<OrderDetailBean>

    @GET("/api/refund/courier_company")
    suspend fun getCourierCompanies(): ApiResponse<List<CompanyBean>>

    /**
     * Sends both the courier number and the order id as query parameters.
     */
    @GET("/api/order/logistics")
    suspend fun getLogistics(@Query("courier_number") ids: String, @Query("order_id") orderId: Int): ApiResponse<CourierBean>

    /**
     * The order actions cancel, refund, confirm, delete and remind each post only the order_id
     * form field and return ApiResponse<List<EmptyData>>.
     */
    @FormUrlEncoded
    @POST("/api/order/cancel")
    suspend fun cancelOrder(@Field("order_id") orderId: Int): ApiResponse<List<EmptyData>>

    @FormUrlEncoded
    @POST("/api/order/refund")
    suspend fun refundOrder(@Field("order_id") orderId: Int): ApiResponse<List<EmptyData>>

    @FormUrlEncoded
    @POST("/api/order/confirm")
    suspend fun confirmOrder(@Field("order_id") orderId: Int): ApiResponse<List<EmptyData>>

    @FormUrlEncoded
    @POST("/api/order/delete")
    suspend fun deleteOrder(@Field("order_id") orderId: Int): ApiResponse<List<EmptyData>>

    @POST("/api/add.comments")
    suspend fun postComment(@Body bean: CommentPostBean): ApiResponse<List<EmptyData>>

    @GET("/api/order/comment/goods")
    suspend fun getOrderCommentGoods(@Query("goods_id") id: Int): ApiResponse<OrderCommentDataBean>

    /**
     * Unlike searchProducts, which puts its map in the query string, this sends the map entries as
     * form fields in a POST body; both return SearchPage.
     */
    @FormUrlEncoded
    @POST("api/goods/search/all")
    suspend fun searchAllGoods(@FieldMap map: HashMap<String, Any>): ApiResponse<SearchPage>

    @GET("/api/refund/detail")
    suspend fun getRefundDetail(@Query("order_id") id: Int): ApiResponse<RefundDetailBean>

    /**
     * AfterModel.confirm ignores this response body and only reacts to success.
     */
    @FormUrlEncoded
    @POST("/api/refund/confirm")
    suspend fun confirmRefund(@Field("order_id") id: Int): ApiResponse<SearchPage>

    /**
     * The Kotlin code goes out as delivery_no and compnayCode as delivery_code.
     */
    @FormUrlEncoded
    @POST("/api/refund/delivery")
    suspend fun submitRefundDelivery(
        @Field("order_id") orderId: Int,
        @Field("delivery_no") code: String,
        @Field("delivery_code") compnayCode: String
    ): ApiResponse<String>

    /**
     * applyMerchant and editMerchant both send the whole map as form fields; apply returns a
     * ShopAuthBean, edit a plain string.
     */
    @FormUrlEncoded
    @POST("/api/merch/apply")
    suspend fun applyMerchant(@FieldMap map: HashMap<String, Any>): ApiResponse<ShopAuthBean>

    @FormUrlEncoded
    @POST("/api/merch/edit")
    suspend fun editMerchant(@FieldMap map: HashMap<String, Any>): ApiResponse<String>

    @GET("/api/merch/info")
    suspend fun getMerchantInfo(): ApiResponse<ShopInfoBean>

    @FormUrlEncoded
    @POST("/api/order/remind")
    suspend fun remindOrder(@Field("order_id") orderId: Int): ApiResponse<List<EmptyData>>

    /**
     * The type query value selects which refund tips come back.
     */
    @GET("/api/refund/tips")
    suspend fun getRefundTips(@Query("type") type: String): ApiResponse<RefundBean>

    /**
     * The store id is a String here, unlike the Int id of getGoodsDetail.
     */
    @GET("/api/store/info")
    suspend fun getStoreDetail(@Query("id") storeId: String): ApiResponse<StoreDetailInfo>
}
