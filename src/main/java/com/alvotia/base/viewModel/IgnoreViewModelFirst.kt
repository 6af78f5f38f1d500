/*
 * Provides a public callback taking a ViewModel that leaves it untouched.
 */
package com.alvotia.base.viewModel

import androidx.lifecycle.ViewModel

object IgnoreViewModelFirst : (ViewModel) -> Unit {
    override fun invoke(p1: ViewModel) {

    }
}
