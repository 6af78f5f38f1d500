/*
 * Provides a callback that receives any value or null and returns at once.
 */
package com.alvotia.base.viewModel

internal object IgnoreValueReceiver : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

    }
}
