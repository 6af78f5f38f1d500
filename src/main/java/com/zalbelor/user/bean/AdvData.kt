/*
 * Wraps one Adv with an apply id, two view counts and confirm_title.
 */
package com.zalbelor.user.bean

data class AdvData(
    val adv: Adv, val adv_apply_id: Int, val view_count_num: Int, val view_finish_num: Int,val confirm_title:String,
)
