/*
 * One advert entry: type, image, per-platform URLs, name and extra params.
 */
package com.alvotia.base.bean

data class AdvActionBean(
    val adv_type: Int,
    val android_url: String,
    val id: Int,
    val image_url: String,
    val ios_url: String,
    val name: String,
    val params: Params,
)
