/*
 * Login response holding the token, user info and whether a mobile number is bound.
 */
package com.zalbelor.login.bean

import com.alvotia.base.entity.UserInfo

data class LoginResult(val token: String,val user_info: UserInfo, val is_bind_mobile: Boolean)
