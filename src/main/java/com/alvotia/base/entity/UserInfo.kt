/*
 * Carries a user's profile and account fields as one open, Serializable object, so it can be
 * passed or stored whole and subclassed; its one method reads the mutable phone field.
 */
package com.alvotia.base.entity

import android.text.TextUtils

import java.io.Serializable

open class UserInfo(
    val auth: Int,
    var avatar: String,
    var birthday: String,
    var city: String,
    val coin: String,
    var id: String,
    val level: String,
    var sex: Int,
    var level_id: Int,
    var token: String,
    var username: String,
    var label_name: String,
    var nickname: String,
    var true_name: String,
    var phone: String,
    var is_bind_wechat: Boolean,
    var is_auth: Int,
    var inviter_id: Int,
    var money: String,
    var welfare_fund: String,
    var frozen_money: String,
    var integral: String,
    var frozen_integral: String,
    var deduction: String,
    var favorite_num: String,
    var created_time: String,
    var service_url: String,
    var store_status: Int,
    var share_info: ShareInfoBean
) : Serializable {

    /**
     * 需要绑定手机
     */
    fun isNeedBindPhone(): Boolean {
        // TextUtils.isEmpty is true only for null or "", so a blank phone such as " " has length
        // one and returns false.
        return TextUtils.isEmpty(phone)
    }
}
