/*
 * Click callback for the bank-name row, reached through LabeledInputField's debounce.
 */
package com.zalbelor.user.bank.view

internal object BankNameClickAction: Function0<Unit> {
    override fun invoke() {
    }
}
