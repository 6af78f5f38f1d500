/*
 * Handles the popup shown when a store has no service url: confirm dismisses first and then shows
 * a toast, cancel only dismisses.
 */
package com.zalbelor.goods.detail

import com.alvotia.base.dialog.CustomPopup

internal class ServiceMissingListener : CustomPopup.CustomPopupListener {
    private val activity: GoodDetailActivity

    constructor(activity: GoodDetailActivity) {
        this.activity = activity
    }

    override fun onConfirm(customPopup: CustomPopup) {
        customPopup.dismiss()
        activity.showToast("已提醒")
    }

    override fun onCancel(customPopup: CustomPopup) {
        customPopup.dismiss()
    }
}
