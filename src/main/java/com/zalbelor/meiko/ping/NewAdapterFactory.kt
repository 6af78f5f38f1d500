/*
 * Supplies the lazy initializer that creates a new PingNewAdapter.
 */
package com.zalbelor.meiko.ping

internal object NewAdapterFactory : Function0<PingNewAdapter> {
    override fun invoke(): PingNewAdapter {
        return PingNewAdapter()
    }
}
