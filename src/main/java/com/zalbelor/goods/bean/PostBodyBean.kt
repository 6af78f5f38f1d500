/*
 * Request body with a goods id, a type and buy_info entries, keyed for Gson.
 */
package com.zalbelor.goods.bean

import com.zalbelor.goods.detail.WhoBean
import com.google.gson.annotations.SerializedName

data class PostBodyBean(
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("buy_info")
    val buy_info: List<WhoBean>
)
