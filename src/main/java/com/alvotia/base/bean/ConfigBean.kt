/*
 * Serializable holder of configuration values: strings, Boolean flags, an integer version code, a
 * list of update descriptions and a nested AndroidAdvConfig.
 */
package com.alvotia.base.bean

import java.io.Serializable

/**
 * This is a plain class rather than a data class, so equals compares identity. Java serialization
 * of it also requires AndroidAdvConfig to be Serializable.
 */
class ConfigBean(
    val androidApkUrl:String,
    val android_adv_config: AndroidAdvConfig,
    val isAuthNeedAd:Boolean,
    val isNeedUpdate:Boolean,
    val is_adv:Boolean,
    val update_package_des: List<String>,
    val versionCode:Int,
    val versionName:String,
    val web_close_why:String,
    val storeUrl:String,
    val notice_content:String,
    val is_notice:Boolean,
    val web_is_open:Boolean
):Serializable{
}
