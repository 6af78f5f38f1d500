/*
 * Click callback that AddBankForm gives to the verification-code button.
 */
package com.zalbelor.user.bank.view

internal object VerifyCodeClickAction : Function0<Unit> {
    override fun invoke() {

    }
}
