package com.alvotia.base.entity

import java.io.Serializable

/**
 * Serializable so it can be stored or passed along inside the Serializable UserInfo.
 */
data class ShareInfoBean(
    val url: String,
    val title: String,
    val image: String,
    val content: String,
) : Serializable
