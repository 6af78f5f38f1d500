/*
 * Builds one GoodsService from a single lazily created GoodsClient and HttpConfig.current() on the
 * first getService() call; later calls reuse it, so HttpConfig is read only once.
 */
package com.zalbelor.goods

import com.alvotia.base.net.NetworkConfig
import config.HttpConfig

/**
 * 网络请求
 */
class GoodsClient : NetworkConfig() {

    companion object {

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GoodsClient()
        }

        private val service = lazy {
            instance.createService(
                GoodsService::class.java,
                HttpConfig.current()
            )
        }

        fun getService(): GoodsService {
            return service.value
        }
    }

}
