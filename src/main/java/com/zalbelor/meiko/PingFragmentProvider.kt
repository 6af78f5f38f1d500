/*
 * Singleton function object that creates a new PingFragment each time it is called.
 */
package com.zalbelor.meiko

import androidx.fragment.app.Fragment
import com.zalbelor.meiko.ping.PingFragment

internal object PingFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return PingFragment()
    }
}
