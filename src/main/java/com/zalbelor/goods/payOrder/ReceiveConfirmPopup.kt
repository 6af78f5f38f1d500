/*
 * A CustomPopup that only swaps in the one-text centre layout, for the receipt-confirmation
 * dialog.
 */
package com.zalbelor.goods.payOrder

import androidx.fragment.app.FragmentActivity
import com.zalbelor.goods.R
import com.alvotia.base.dialog.CustomPopup

class ReceiveConfirmPopup(activity: FragmentActivity) : CustomPopup(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.base_custom_center_popup_text_one
    }
}
