/*
 * Default onValueChange for VerifyCodeField when a caller does not supply one.
 */
package com.zalbelor.user.bank.view

internal object VerifyCodeDefaultChangeAction : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }
}
