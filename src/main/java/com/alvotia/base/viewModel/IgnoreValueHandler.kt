/*
 * Declares an object taking any nullable value and doing nothing with it.
 */
package com.alvotia.base.viewModel

internal object IgnoreValueHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

    }
}
