package com.alvotia.base.bean

/**
 * Holds one platform's advert id, app id and tags.
 */
data class AndroidAdvConfig(
    val advert_id: String,
    val app_id: String,
    val tags: String,
)
