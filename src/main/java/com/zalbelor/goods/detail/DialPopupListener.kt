/*
 * Handles the two buttons of the store phone popup: confirm opens the dialer prefilled with "tel:"
 * plus the number, without placing the call, and both buttons dismiss the popup.
 */
package com.zalbelor.goods.detail

import android.content.Intent
import android.net.Uri
import com.alvotia.base.dialog.CustomPopup

internal class DialPopupListener(
    private val mobile: String?, private val activity: GoodDetailActivity
) : CustomPopup.CustomPopupListener {
    override fun onConfirm(customPopup: CustomPopup) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$mobile")
        activity.startActivity(intent)
        customPopup.dismiss()
    }

    override fun onCancel(customPopup: CustomPopup) {
        customPopup.dismiss()
    }
}
