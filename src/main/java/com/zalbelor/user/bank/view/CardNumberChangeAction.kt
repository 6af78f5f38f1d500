/*
 * Callback that AddBankForm calls with each edited card-number value.
 */
package com.zalbelor.user.bank.view

internal object CardNumberChangeAction : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }
}
