/*
 * Holds one shared PagingConfig; the top-level function and the object's property both return that
 * same instance.
 */
package com.alvotia.base.ui.paging

import androidx.paging.PagingConfig

private val defaultConfig = PagingConfig(pageSize = 30, prefetchDistance = 30, enablePlaceholders = false, initialLoadSize = 30)


fun getDefaultConfig(): PagingConfig {
    return defaultConfig
}

object PagingDefaults {
    val defaultConfig: PagingConfig
        get() = getDefaultConfig()
}
