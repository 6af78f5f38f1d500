/*
 * Default reset callback for PidDialog that accepts the entered text and ignores it.
 */
package com.zalbelor.meiko

internal object NoOpResetHandler : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
