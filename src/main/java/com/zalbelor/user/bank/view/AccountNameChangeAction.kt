/*
 * Callback that AddBankForm calls with each edited account-name value.
 */
package com.zalbelor.user.bank.view

internal object AccountNameChangeAction : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }
}
