/*
 * Shows a centered popup for editing a remark. It reuses the quantity popup's edit layout but sets
 * no input filters, so any text can be typed. The field is filled with input and the cursor is
 * placed at its end. Confirm hands the popup and the text to confirm and leaves dismissing to it,
 * while cancel dismisses.
 */
package com.zalbelor.goods.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseCustomCenterPopupEdtBinding

class InputTextPopup(
    context: Context, val input: String? = "",
    val confirm: (popup: CenterPopupView, num: String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.base_custom_center_popup_edt

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<BaseCustomCenterPopupEdtBinding>(popupImplView)


        binding?.apply {
            tvTitle.text = "备注"
            tvCancel.text = "取消"
            tvConfirm.text = "确定"
            tvContent.setText(input)
            tvContent.setSelection(tvContent.text.toString().length)

            tvConfirm.setOnClickListener {
                confirm.invoke(this@InputTextPopup, binding.tvContent.text.toString())
            }

            tvCancel.setOnClickListener {
                dismiss()
            }
        }

    }
}
