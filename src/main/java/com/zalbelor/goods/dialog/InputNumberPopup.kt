/*
 * Shows a centered popup with one edit field for changing a purchase quantity. The field is filled
 * with input and the cursor is placed at its end. Confirm passes the popup and the current text to
 * confirm without dismissing, so the callback decides whether to close it. Cancel dismisses it.
 */
package com.zalbelor.goods.dialog

import android.content.Context
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseCustomCenterPopupEdtBinding
import com.alvotia.base.utils.NumberInputFilter

class InputNumberPopup(
    context: Context, val input: String? = "",
    val confirm: (popup: CenterPopupView, num: String) -> Unit
) : CenterPopupView(context) {

    /**
     * Applied to the field in onCreate, so replacing this array only takes effect before the popup
     * is first created.
     */
    var inputFilters: Array<InputFilter> = arrayOf(NumberInputFilter(0))

    override fun getImplLayoutId(): Int = R.layout.base_custom_center_popup_edt

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<BaseCustomCenterPopupEdtBinding>(popupImplView)


        binding?.apply {
            tvTitle.text = "修改购买数量"
            tvCancel.text = "取消"
            tvConfirm.text = "确定"
            tvContent.filters = inputFilters
            tvContent.setText(input)
            tvContent.setSelection(tvContent.text.toString().length)

            tvConfirm.setOnClickListener {
                confirm.invoke(this@InputNumberPopup, binding.tvContent.text.toString())
            }

            tvCancel.setOnClickListener {
                dismiss()
            }
        }

    }
}
