/*
 * Shows a centered popup for typing an invite code or inviter ID. onCreate binds the layout and
 * wires both buttons. Cancel only closes the popup, while confirm passes a non-empty entry to the
 * reset callback.
 */
package com.zalbelor.meiko

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.meiko.databinding.AppDialogInpitInvateBinding

class PidDialog(context: Context, val reset: (String) -> (Unit) = NoOpResetHandler) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.app_dialog_inpit_invate
    }

    override fun onCreate() {
        super.onCreate()
        // If binding returns null, no click listeners are attached.
        DataBindingUtil.bind<AppDialogInpitInvateBinding>(popupImplView)?.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                // Null or empty text shows a short toast and leaves the dialog open, so reset
                // never receives an empty string.
                if (etInvitedCode.text.isNullOrEmpty()) {
                    ToastUtils.showShort("输入邀请码或者邀请者ID")
                    return@setOnClickListener
                }
                // The dialog is dismissed before reset runs, so the callback fires while it is
                // already closing.
                dismiss()
                reset(etInvitedCode.text.toString())
            }
        }
    }
}
