/*
 * Holds one order with its goods, store and user, and builds a single string from all of them.
 */
package com.zalbelor.goods.bean

data class OrderResponseBean(
    val created_at: String,
    val freight_money: String,
    val id: Int,
    val product_id: Int,
    val order_goods: List<OrderDetailGood>,
    val order_no: String,
    val delivery_no: String,
    val order_price: String,
    val order_status: Int,
    val order_status_cn: String,
    val receive_name: String,
    val refund_status: Int,
    val store: Store,
    val total_num: Int,
    val total_price: String,
    val user: User
) {
    /**
     * Builds the text in a fixed order: each order good's own string, then the user, then the
     * order summary, all joined with no separators.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        order_goods.forEach{ sb.append(it.toString())}
        sb.append(user)
        // product_id and delivery_no are left out of this summary, and order_goods and user were
        // appended above.
        sb.append("OrderResponseBean(created_at='$created_at', freight_money='$freight_money', id=$id, order_no='$order_no', order_price='$order_price', order_status=$order_status, order_status_cn='$order_status_cn', receive_name='$receive_name', refund_status=$refund_status, store=$store, total_num=$total_num, total_price='$total_price')")
        return sb.toString()
    }
}
