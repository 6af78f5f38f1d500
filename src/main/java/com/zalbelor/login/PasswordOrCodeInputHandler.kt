/*
 * Routes typed text to the model's pwd when the state is true; a false value or a null state sends
 * it to code.
 */
package com.zalbelor.login

import androidx.compose.runtime.State
import com.zalbelor.login.login.LoginBaseModel

internal class PasswordOrCodeInputHandler(
    private val state: State<Boolean>?,
    private val model: LoginBaseModel?
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (state?.value == true) {
            model?.pwd?.value = it
        } else {
            model?.code?.value = it
        }
    }
}
