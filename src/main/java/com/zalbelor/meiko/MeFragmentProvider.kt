/*
 * Singleton function object returning a fresh MeFragment each time it is invoked.
 */
package com.zalbelor.meiko

import androidx.fragment.app.Fragment
import com.zalbelor.meiko.mine.MeFragment

internal object MeFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return  MeFragment()
    }
}
