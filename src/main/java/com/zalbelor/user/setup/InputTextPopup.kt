/*
 * Shows a centered popup with an editable text field prefilled from input and hands the edited
 * text to the confirm callback. Confirm does not close the popup itself: the callback receives the
 * popup so it can dismiss it, while cancel dismisses directly.
 */
package com.zalbelor.user.setup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserCustomCenterPopupEdtTextBinding

class InputTextPopup(
  context: Context,
  val input: String? = "",
  val confirm: (CenterPopupView, String) -> Unit
) : CenterPopupView(context) {

  override fun getImplLayoutId() = R.layout.user_custom_center_popup_edt_text
  override fun onCreate() {
    super.onCreate()
    DataBindingUtil.bind<UserCustomCenterPopupEdtTextBinding>(popupImplView)?.apply {
      tvTitle.text = "修改昵称"
      tvCancel.text = "取消"
      tvConfirm.text = "确定"
      tvContent.setText(input)
      // Places the cursor at the end of the prefilled text.
      tvContent.setSelection(tvContent.text.toString().length)

      tvConfirm.setOnClickListener {
        confirm(this@InputTextPopup, tvContent.text.toString())
      }

      tvCancel.setOnClickListener {
        dismiss()
      }
    }
  }

}
