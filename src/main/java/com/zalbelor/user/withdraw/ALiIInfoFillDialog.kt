/*
 * Shows a centered popup with the account prefilled and the name masked. Cancel closes it. Confirm
 * needs a non-empty account, then closes it and passes both texts to callBack.
 */
package com.zalbelor.user.withdraw

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserDialogInputAlipayBinding
import com.alvotia.base.utils.ClipboardHelper

/**
 * Description: 支付宝账号填写
 */
class ALiIInfoFillDialog(
    context: Context,
    val accountName: String,
    val account: String,
    val callBack: ((name: String, account: String) -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.user_dialog_input_alipay

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId. If binding yields null, no text or
        // listeners are set.
        val dataBinding = DataBindingUtil.bind<UserDialogInputAlipayBinding>(popupImplView)
        dataBinding?.let {
            it.tvAccount.setText(account)
            it.tvName.setText(ClipboardHelper.maskName(accountName))
            it.tvCancel.setOnClickListener {
                dismiss()
            }
            // The parameter is named _ so that it still refers to the binding, not the clicked
            // view.
            it.tvConfirm.setOnClickListener { _ ->
                val text = it.tvAccount.text.toString()
                if (text.isEmpty()) {
                    ToastUtils.showShort("请输入支付宝账户")
                    return@setOnClickListener
                }
                dismiss()
                // The name passed on is the field's current text, which starts as the masked form.
                callBack?.invoke(it.tvName.text.toString(), it.tvAccount.text.toString())
            }
        }
    }
}
