package com.alvotia.base.entity

import java.io.Serializable

/**
 * Serializable so it can be stored or passed along inside the Serializable UserInfo. type: where a
 * share goes (the share dialog's choice).
 */
data class ShareInfoBean(
    val url: String = "",
    val title: String = "",
    val image: String = "",
    val content: String = "",
) : Serializable {
    var type: Int = 0
}
