/*
 * Callback that AddBankForm calls with each new state of the default-account switch.
 */
package com.zalbelor.user.bank.view

internal object DefaultSwitchChangeAction : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {

    }
}
