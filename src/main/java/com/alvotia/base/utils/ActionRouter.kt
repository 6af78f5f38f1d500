/*
 * Turns an advertisement bean or a raw URL string into in-app navigation. routeAdv maps type-2 ads
 * that carry params to fixed route paths with Bundle extras, and sends every other ad to routeUrl
 * with its android_url. routeUrl opens http(s) links in the "/app/html" route, passes
 * "action_router:" links to ARouter, and otherwise may show a not-yet-available popup. The Boolean
 * result tells the caller whether the link was handled.
 */
package com.alvotia.base.utils

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.AppBaseActivity

class ActionRouter {
    companion object {
        /**
         * Marker for ARouter links; everything after it is used unchanged as the route path.
         */
        private const val ROUTE_PREFIX = "action_router:"
        /**
         * The interrupt flag only reaches routeUrl when the ad has no params or is not type 2.
         */
        fun routeAdv(
            activity: AppBaseActivity, advBean: AdvActionBean, interrupt: Boolean = true
        ): Boolean {
            // An ad without params always falls back to its android_url.
            val altPopup = advBean.params ?: return routeUrl(activity, advBean.android_url, interrupt)
            // Params are read only for adv_type 2; any other type routes by android_url even when
            // params exist.
            if (advBean.adv_type != 2) {
                return routeUrl(activity, advBean.android_url, interrupt)
            }
            if (altPopup.type == "category") {
                activity.doIntent("/app/goods_type_list", Bundle().apply {
                    putString("title", advBean.name)
                    // The list screen gets the id as a String under "type", while the goods routes
                    // below get it as an Int under "goodId".
                    putString("type", altPopup.id.toString())
                })
            } else if (altPopup.type == "product_goods") {
                activity.doIntent("/goods/detail_pt", Bundle().apply {
                    putInt("goodId", altPopup.id)
                })
            } else if (altPopup.type == "goods") {
                activity.doIntent("/goods/detail", Bundle().apply {
                    putInt("goodId", altPopup.id)
                })
            } else if (altPopup.type == "label") {
                activity.doIntent("/app/goods_type_list", Bundle().apply {
                    putString("title", advBean.name)
                    putString("type", altPopup.id.toString())
                    putBoolean("label", true)
                })
            } else {
                // "no path" is not empty and matches neither URL form, so with interrupt
                // defaulting to true the popup is shown and true is returned.
                return routeUrl(activity, "no path")
            }
            return true
        }

        /**
         * Checks run in order: empty string, then web scheme, then route prefix, then the fallback
         * decided by interrupt.
         */
        fun routeUrl(activity: AppBaseActivity, url: String, interrupt: Boolean = true): Boolean {
            if (url.isEmpty()) {
                return false
            }
            // This is a case-sensitive prefix check, so "HTTPS:" would not match and would reach
            // the fallback.
            if (url.startsWith("https:") || url.startsWith("http:")) {
                activity.doIntent("/app/html", Bundle().apply {
                    putString("url", url)
                })
                return true
            }
            if (url.startsWith(ROUTE_PREFIX)) {
                // For example, "action_router:/goods/detail" gives the route path "/goods/detail".
                val routePath = url.substring(ROUTE_PREFIX.length)
                ARouter.getInstance().build(routePath).navigation(activity, object : NavigationCallback {
                    // Only an unknown route gets a reaction: the same not-yet-available popup as
                    // the fallback, while the other callbacks do nothing.
                    override fun onLost(postcard: Postcard?) {
                        (XPopup.Builder(activity).asCustom(CustomPopup(activity)) as CustomPopup).apply {
                            setContent("该功能还未开放，敬请期待")
                            setCancelText("取消")
                            setConfirmText("催一下").setCuListener(object : CustomPopup.CustomPopupListener {
                                override fun onConfirm(customPopup: CustomPopup) {
                                    customPopup.dismiss()
                                }

                                override fun onCancel(customPopup: CustomPopup) {
                                    customPopup.dismiss()
                                }
                            })
                            show()
                        }
                    }
                    override fun onArrival(postcard: Postcard?) {}
                    override fun onFound(postcard: Postcard?) {}
                    override fun onInterrupt(postcard: Postcard?) {}
                })
                // True is returned as soon as navigation starts, because whether the route exists
                // is only known later through the callback.
                return true
            }

            // With interrupt false, unknown links return false so that the caller can handle them
            // itself.
            if (interrupt) {
                (XPopup.Builder(activity).asCustom(CustomPopup(activity)) as CustomPopup).apply {
                    setContent("该功能还未开放，敬请期待")
                    setCancelText("取消")
                    setConfirmText("催一下").setCuListener(object : CustomPopup.CustomPopupListener {
                        override fun onConfirm(customPopup: CustomPopup) {
                            customPopup.dismiss()
                        }

                        override fun onCancel(customPopup: CustomPopup) {
                            customPopup.dismiss()
                        }
                    })
                    show()
                }
                return true
            }
            return false
        }

    }
}
