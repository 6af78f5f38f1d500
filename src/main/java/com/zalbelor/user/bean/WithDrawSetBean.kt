/*
 * Groups Aliinfo, Bankinfo and Config into one object; none is nullable.
 */
package com.zalbelor.user.bean

data class WithDrawSetBean(
    val aliinfo: Aliinfo,
    val bankinfo: Bankinfo,
    val config: Config
)
