/*
 * Click callback for the branch-address row, reached through LabeledInputField's debounce.
 */
package com.zalbelor.user.bank.view

internal object BranchAddressClickAction : Function0<Unit> {
    override fun invoke() {

    }
}
