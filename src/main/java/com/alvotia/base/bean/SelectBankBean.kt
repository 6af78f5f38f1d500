/*
 * Bank details are read-only, but isSelect can change and defaults to true when omitted.
 */
package com.alvotia.base.bean

data class SelectBankBean(
    val bankName: String,
    val bankNumber: String,
    val bankId: Int,
    val mobile: String,
    val signNo: String,
    var isSelect: Boolean = true
)
