/*
 * Distinct integer codes, one per login type, running from 1 to 3.
 */
package com.zalbelor.login.login

object LoginConstants {
    const val LOGIN_TYPE_PWD = 1
    const val LOGIN_TYPE_CODE = 2
    const val LOGIN_TYPE_WECHAT = 3
}
