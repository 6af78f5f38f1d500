/*
 * Keeps one LoginRepository, created lazily under synchronization, and from it lazily builds the
 * LoginApi service with the current HttpConfig, exposed as a module-internal service.
 */
package com.zalbelor.login

import com.alvotia.base.net.NetworkConfig
import config.HttpConfig

class LoginRepository : NetworkConfig() {
    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginRepository() }

        private val serviceLazy = lazy { instance.createService(LoginApi::class.java, HttpConfig.current()) }

        private val instance get() = instanceLazy.value

        internal val service get() = serviceLazy.value
    }
}
