/*
 * Handles the popup shown when a store has no phone number: confirm shows a toast and then
 * dismisses, cancel only dismisses.
 */
package com.zalbelor.goods.detail

import com.alvotia.base.dialog.CustomPopup

internal class MobileMissingListener : CustomPopup.CustomPopupListener {
    private val activity: GoodDetailActivity

    constructor(activity: GoodDetailActivity) {
        this.activity = activity
    }

    override fun onConfirm(customPopup: CustomPopup) {
        activity.showToast("已提醒")
        customPopup.dismiss()
    }

    override fun onCancel(customPopup: CustomPopup) {
        customPopup.dismiss()
    }
}
