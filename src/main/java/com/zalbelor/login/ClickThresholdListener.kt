/*
 * Click handler taking an Int offset that calls goToRegister only above 6, for example 7 but not
 * 6.
 */
package com.zalbelor.login

import com.zalbelor.login.login.LoginFragment

class ClickThresholdListener(val action: LoginFragment.LoginActions?): (Int) -> Unit {
    override fun invoke(p1: Int) {
        onCountExceeded(p1)
    }

    fun onCountExceeded(p1: Int) {
        if (p1 > 6) {
            action?.goToRegister()
        }
    }
}
