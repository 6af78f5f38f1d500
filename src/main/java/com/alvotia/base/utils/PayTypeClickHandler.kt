package com.alvotia.base.utils

/**
 * Clicks on the rows of the pay type chooser (base_choose_pay_type).
 */
interface PayTypeClickHandler {
    /**
     * An implementer must provide all seven handlers.
     */
    fun onAliWebClick()

    fun onBalanceClick()

    fun onSelectBank()

    fun onBankClick()

    fun onWxClick()

    fun onFrozenClick()

    fun onAliClick()
}
