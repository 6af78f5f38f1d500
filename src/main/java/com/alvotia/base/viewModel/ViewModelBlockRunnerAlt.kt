/*
 * Holds a suspend block and executes it on demand, returning its result.
 */
package com.alvotia.base.viewModel

internal class ViewModelBlockRunnerAlt(
    private val block: suspend () -> Any?
) {
    suspend fun run() = block()
}
