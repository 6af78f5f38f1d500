/*
 * Wraps AddBankScreen in a stored composable lambda that other code can pass around.
 */
package com.zalbelor.user.bank.fragment

import androidx.compose.runtime.Composable
import com.zalbelor.user.bank.view.AddBankScreen

object BankFragmentComposables {
    val addBankLambda: @Composable () -> Unit = { AddBankScreen() }
}
