/*
 * Holds one browsing-history entry with goods, price, shop and label fields, plus isDel and
 * isSelect flags that default to false and can change after construction.
 */
package com.zalbelor.user.bean

/**
 * 浏览记录bean
 */
data class HistoryBean (
    val by_lable_name: String,

    val bzj_lable_name: String,

    val deal_price_text: String,

    val goods_id: Int,

    val goods_master_image: String,

    val goods_name: String,

    val id: Int,

    val shop_address: String,

    val shop_min_price: String,

    val shop_price_text: String,

    var isDel: Boolean = false,

    var isSelect: Boolean = false

) {
    /**
     * Leaves isDel and isSelect out of the text; they still count in the generated equals and
     * hashCode.
     */
    override fun toString(): String {
        return "HistoryBean(by_lable_name='$by_lable_name', bzj_lable_name='$bzj_lable_name', deal_price_text='$deal_price_text', goods_id=$goods_id, goods_master_image='$goods_master_image', goods_name='$goods_name', id=$id, shop_address='$shop_address', shop_min_price=$shop_min_price, shop_price_text='$shop_price_text')"
    }
}
