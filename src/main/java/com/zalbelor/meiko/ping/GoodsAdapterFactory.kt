/*
 * Supplies the lazy initializer that creates a new PingGoodsAdapter.
 */
package com.zalbelor.meiko.ping

internal object GoodsAdapterFactory : Function0<PingGoodsAdapter> {
    override fun invoke(): PingGoodsAdapter {
        return PingGoodsAdapter()
    }
}
