/*
 * Holds the goods, address, remark and chosen attributes to post; Gson writes goodsId and
 * addressId as goods_id and address_id, and type and product_id default to empty and zero.
 */
package com.zalbelor.goods.bean

import com.zalbelor.goods.detail.WhoBeanNew
import com.google.gson.annotations.SerializedName

data class MakeSurePostBean(
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("address_id")
    val addressId: Int,
    val remark: String,
    val attr: List<WhoBeanNew>,
    val type:String = "" ,// 购买方式
    val product_id:Int = 0   //商品规格ID
)
