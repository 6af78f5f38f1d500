/*
 * Wraps a suspend block so it can be stored and run later.
 */
package com.alvotia.base.viewModel

internal class ViewModelBlockRunner(
    private val block: suspend () -> Any?
) {
    suspend fun run() = block()
}
