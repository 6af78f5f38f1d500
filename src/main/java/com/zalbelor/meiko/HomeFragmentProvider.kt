/*
 * Singleton function object that builds a new HomeFragment on every invocation.
 */
package com.zalbelor.meiko

import androidx.fragment.app.Fragment
import com.zalbelor.meiko.home.HomeFragment

internal object HomeFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return HomeFragment()
    }
}
