/*
 * Declares a public object that accepts a ViewModel and performs no work.
 */
package com.alvotia.base.viewModel

import androidx.lifecycle.ViewModel

object IgnoreViewModelThird : (ViewModel) -> Unit {
    override fun invoke(p1: ViewModel) {

    }
}
