/*
 * Default button callback for VerifyCodeField when a caller does not supply one.
 */
package com.zalbelor.user.bank.view

internal object VerifyCodeDefaultClickAction : Function0<Unit> {
    override fun invoke() {

    }
}
