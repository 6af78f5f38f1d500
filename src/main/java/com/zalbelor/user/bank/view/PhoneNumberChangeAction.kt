/*
 * Callback that AddBankForm calls with each edited phone-number value.
 */
package com.zalbelor.user.bank.view

internal object PhoneNumberChangeAction : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }
}
