/*
 * Stores a suspend block; run calls it and returns its value.
 */
package com.alvotia.base.viewModel

internal class ViewModelBlockRunnerSecond(
    private val block: suspend () -> Any?
) {
    suspend fun run() = block()
}
