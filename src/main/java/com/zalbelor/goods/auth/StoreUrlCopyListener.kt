/*
 * Handles the popup buttons from AuthSuccessActivity. Confirm copies the configured store URL,
 * shows a toast and closes the popup. Cancel only closes it.
 */
package com.zalbelor.goods.auth

import com.blankj.utilcode.util.ClipboardUtils
import com.alvotia.base.dialog.CustomPopup

class StoreUrlCopyListener(val activity: AuthSuccessActivity) : CustomPopup.CustomPopupListener {
    override fun onConfirm(customPopup: CustomPopup) {
        // A null config or storeUrl copies an empty string.
        ClipboardUtils.copyText(activity.appViewModel.configBean.value?.storeUrl.orEmpty())
        activity.showToast("复制成功")
        customPopup.dismiss()
    }

    override fun onCancel(customPopup: CustomPopup) {
        customPopup.dismiss()
    }
}
