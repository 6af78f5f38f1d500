package com.alvotia.base

import com.alvotia.base.net.CommonService
import com.alvotia.base.net.NetworkConfig
import config.HttpConfig

/**
 * The shared service for the common calls, built once against the current server address.
 */
object NetworkManager {
    /**
     * Built on first use, so the server address is read then and not again.
     */
    val api: CommonService by lazy { NetworkConfig().createService(CommonService::class.java, HttpConfig.current()) }
}
