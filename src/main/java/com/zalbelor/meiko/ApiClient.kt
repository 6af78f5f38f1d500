/*
 * Lazily builds one shared ApiClient and, from it, one ApiService that getApi then returns on
 * every call.
 */
package com.zalbelor.meiko

import com.alvotia.base.net.NetworkConfig

import config.HttpConfig

class ApiClient : NetworkConfig() {
    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
        private fun getClient(): ApiClient = instanceLazy.value

        /**
         * HttpConfig.current() is read only once, on the first getApi call, so later config
         * changes never reach the cached service.
         */
        private val apiLazy = lazy { getClient().createService(ApiService::class.java, HttpConfig.current()) }

        fun getApi(): ApiService {
            return apiLazy.value
        }
    }
}
