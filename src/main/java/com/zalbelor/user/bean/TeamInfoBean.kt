/*
 * Holds six team figures, all kept as strings with no parsing or checks.
 */
package com.zalbelor.user.bean

data class TeamInfoBean(
    val count_num: String,
    val count_price: String,
    val direct_num: String,
    val jackpot_total: String,
    val zhitui_amount: String,
    val jackpot_des: String
)
