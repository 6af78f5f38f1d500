/*
 * Serializable advert settings made of advert id, app id and tags, all strings.
 */
package com.alvotia.base.bean

import java.io.Serializable

data class AndroidAdvConfig(
    val advert_id: String,
    val app_id: String,
    val tags: String,
) : Serializable
