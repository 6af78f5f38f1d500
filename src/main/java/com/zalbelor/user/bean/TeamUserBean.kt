package com.zalbelor.user.bean

import com.alvotia.base.entity.UserInfo

/**
 * Every field is non-null, so each, including the nested user, must be present on construction.
 */
data class TeamUserBean(
    val price: String,
    val zhitui_amount: String,
    val user_id:Int,
    val user:UserInfo
) {
    // zhitui_amount is left out of the text form
    override fun toString(): String {
        // Hand-written toString keeps zhitui_amount out of logs; a new field must be added here to
        // show.
        return "TeamUserBean(price='$price', user_id=$user_id, user=$user)"
    }
}
