/*
 * Wraps CarPostBean entries, which Gson serializes under the card_info key.
 */
package com.zalbelor.goods.bean

import com.google.gson.annotations.SerializedName

data class PostCarBean(
    @SerializedName("card_info")
    val cardInfo: List<CarPostBean>
)
