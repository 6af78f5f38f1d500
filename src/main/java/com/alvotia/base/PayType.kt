package com.alvotia.base

/**
 * The ways to pay; type is the pay_type the server sends and takes.
 */
enum class PayType(val type: String) {
    /**
     * The type strings must match the server exactly; the constant names can change freely.
     */
    BALANCE("balance"),
    FROZEN_MONEY("frozen_money"),
    BANK("bank"),
    ALIPAY("alipay"),
    WXPAY("wxpay"),
    ALIWEB("aliweb")
}
