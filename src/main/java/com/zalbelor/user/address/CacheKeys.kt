package com.zalbelor.user.address

object CacheKeys {
    /**
     * Whatever reads the cached city list must use this exact key, or it will not find the stored
     * data.
     */
    val CITY_DATA_KEY = // Key for SharedPreferences
        "city_data_key"
}
