/*
 * Holds one cart entry as a data class: a goods item, its chosen SKU, quantity, price strings and
 * store, with a hand-written text form.
 */
package com.zalbelor.goods.bean

/**
 * The generated equals, hashCode and copy still use type, so two carts that print the same text
 * can still differ.
 */
data class Cart(
        val buy_min_num: String,
        var buy_num: Int,
        val cart_id: Int,
        val cart_price: String,
        val goods_id: Int,
        val type: String,
        val goods_image: String,
        val goods_name: String,
        val goods_unit_price: String,
        val sku_info: SkuInfo,
        val sku_name: String,
        var store_id: Int,
        var store_logo: String,
        var store_name: String,
        var user_id: Int
) {
    // Leaves out type and quotes most text fields
    override fun toString(): String {
        // cart_price is printed without quotes, and sku_info uses SkuInfo's own toString.
        return "Cart(buy_min_num='$buy_min_num', buy_num=$buy_num, cart_id=$cart_id, cart_price=$cart_price, " +
                "goods_id=$goods_id, goods_image='$goods_image', goods_name='$goods_name', " +
                "goods_unit_price='$goods_unit_price', sku_info=$sku_info, sku_name='$sku_name', " +
                "store_id=$store_id, store_logo='$store_logo', store_name='$store_name', user_id=$user_id)"
    }
}
