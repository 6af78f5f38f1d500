/*
 * Singleton function object that returns a new TsFragment on every call.
 */
package com.zalbelor.meiko

import androidx.fragment.app.Fragment

internal object TsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return  TsFragment()
    }
}
