/*
 * Stores each account input into the model's account value; a null model or account drops it.
 */
package com.zalbelor.login

import com.zalbelor.login.login.LoginBaseModel

internal class AccountInputHandler(private val model: LoginBaseModel?) : (String) -> Unit {
    override fun invoke(it: String) {
        model?.account?.value = it
    }
}
