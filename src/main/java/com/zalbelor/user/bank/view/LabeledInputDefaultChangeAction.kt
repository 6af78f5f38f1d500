/*
 * Default onValueChange for LabeledInputField when a caller does not supply one.
 */
package com.zalbelor.user.bank.view

internal object LabeledInputDefaultChangeAction : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }
}
