package com.alvotia.base.router.provider

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Shares a picture or a web link; reached through the router at /start/share. type names where it
 * goes: "weixin" a WeChat chat, "weixin_friend" WeChat moments.
 */
interface ShareService : IProvider {

    /** map["bitmap"]: the picture's bytes. */
    fun shareImage(activity: Activity, type: String, map: Map<String, Any?>)

    /** map: "title", "url", "content", "image" (a picture's address), "appName". */
    fun shareWeb(activity: Activity, type: String, map: Map<String, Any?>)
}
