/*
 * Confirm copies the configured store URL to the clipboard, or an empty string when the config or
 * URL is null, then shows a toast and dismisses the popup; cancel only dismisses.
 */
package com.zalbelor.meiko.home

import com.blankj.utilcode.util.ClipboardUtils
import com.alvotia.base.dialog.CustomPopup

class StoreUrlCopyListener(private val fragment: HomeFragment) :
    CustomPopup.CustomPopupListener {

    override fun onConfirm(customPopup: CustomPopup) {
        val configBean = fragment.appViewModel.configBean.value
        ClipboardUtils.copyText(configBean?.storeUrl ?: "")
        fragment.showToast("复制成功")
        customPopup.dismiss()
    }

    override fun onCancel(customPopup: CustomPopup) {
        customPopup.dismiss()
    }
}
