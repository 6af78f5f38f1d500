/*
 * Opens the agreement through the actions when the given length exceeds 7; 8 triggers it, 7 does
 * not.
 */
package com.zalbelor.login

import com.zalbelor.login.login.LoginFragment

internal class LengthCheckHandler(private val action: LoginFragment.LoginActions?) : (Int) -> Unit {
    override fun invoke(len: Int) {
        if (len > 7) {
            action?.openAgreement()
        }
    }
}
