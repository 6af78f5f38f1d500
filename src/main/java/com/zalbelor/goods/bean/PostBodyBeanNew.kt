/*
 * Request body pairing a goods id with attr entries, keyed for Gson.
 */
package com.zalbelor.goods.bean

import com.zalbelor.goods.detail.WhoBeanNew
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * When type and product_id are omitted, they default to an empty type and product_id 0.
 */
data class PostBodyBeanNew(
    @SerializedName("goods_id")
    val goods_id: Int,
    @SerializedName("attr")
    val attr: List<WhoBeanNew>,
    @SerializedName("type")
    val type:String ="",
    @SerializedName("product_id")
    val product_id:Int =0,

):Serializable
