/*
 * Immutable record with an Int id and six String fields, several split per platform.
 */
package com.zalbelor.user.bean

data class Adv(
    val adv_name_only: String,
    val android_adv_only: String,
    val android_app_only: String,
    val id: Int,
    val ios_adv_only: String,
    val ios_app_only: String,
    val name: String,
)
