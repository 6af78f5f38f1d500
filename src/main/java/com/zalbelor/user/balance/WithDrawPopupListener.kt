/*
 * Dismisses the verification popup, and on confirm also routes the balance screen to the user
 * verification page.
 */
package com.zalbelor.user.balance

import com.alvotia.base.dialog.CustomPopup

class WithDrawPopupListener(private val activity: BalanceActivity) : CustomPopup.CustomPopupListener {
    override fun onConfirm(customPopup: CustomPopup) {
        customPopup.dismiss()
        activity.doIntent("/user/user_auth")
    }

    override fun onCancel(customPopup: CustomPopup) {
        customPopup.dismiss()
    }
}
