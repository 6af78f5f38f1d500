/*
 * Calls sendCode on the actions when invoked; null actions do nothing.
 */
package com.zalbelor.login

import com.zalbelor.login.login.LoginFragment

internal class ActionTrigger(private val action: LoginFragment.LoginActions?) : () -> Unit {
    override fun invoke() {
        action?.sendCode()
    }
}
