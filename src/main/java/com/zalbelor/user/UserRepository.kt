package com.zalbelor.user

import com.alvotia.base.net.NetworkConfig
import config.HttpConfig

/**
 * createService comes from NetworkConfig, and each service is built against HttpConfig.current().
 */
class UserRepository : NetworkConfig() {

    companion object {
        /**
         * A single repository instance; SYNCHRONIZED makes concurrent first callers get the same
         * object.
         */
        private val instance: UserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }
        /**
         * The API proxy is built once on first use, so a later change of HttpConfig.current() does
         * not reach it.
         */
        private val userApi: UserApi by lazy { instance.createService(UserApi::class.java, HttpConfig.current()) }
        fun getApi(): UserApi {
            return userApi
        }
    }
}
