/*
 * Callback that AddBankForm calls with each edited verification-code value.
 */
package com.zalbelor.user.bank.view

internal object VerifyCodeChangeAction : Function1<String, Unit> {
    override fun invoke(p1: String) {
        
    }
}
