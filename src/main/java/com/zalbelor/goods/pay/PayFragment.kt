/*
 * Shows the order summary and payment-method chooser from the host activity's PayModel, and starts
 * a payment when the confirm button is tapped. Observers copy model values into the view: the
 * price, the first order number, the available pay types and the chosen bank card. A card chosen
 * on the bank list returns through eventViewModel.selectBank and is stored in
 * payModel.selectBankBean. Balance, frozen-money and bank payments ask for a password in a dialog
 * before calling payModel.toPay. Once paySuccess becomes positive, the fragment moves to the
 * result page.
 */
package com.zalbelor.goods.pay

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodsActivityPayOrderBinding
import com.alvotia.base.PayType
import com.alvotia.base.dialog.InputPwdDialog
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel

class PayFragment : BaseViewFragment<GoodsActivityPayOrderBinding>(R.layout.goods_activity_pay_order) {

    override fun getFragmentViewModel(): BaseViewModel? = null

    /**
     * activityViewModels returns the PayModel held by PayActivity, where initWidget has already
     * set the ids, price and order numbers.
     */
    val payModel by activityViewModels<PayModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(
            requireActivity().application
        )
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        payModel.totalPrice.observe(this, {
            mViewBinding.tvPrice.text = it
        })
        payModel.orderNos.observe(this) {
            // orderNos may join several numbers with commas; "A1,A2" shows only A1, and a string
            // without a comma is shown whole.
            mViewBinding.tvOrderNumber.text = "订单编号：${it.split(",")[0]}"
        }
        payModel.payTypeList.observe(this) {
            // The first lambda opens the bank list to choose a card. The second stores the chosen
            // type and opens the same list when a bank type has no card yet.
            mViewBinding.viewPay.bindPayTypes(it, {
                doIntent(
                    "/user/bank_manager",
                    Bundle().apply {
                        putBoolean("selectBank", true)
                        putBoolean("isFromPay", true)
                    }
                )
            }, { type, isBank ->
                payModel.payType.value = type
                if (isBank && payModel.selectBankBean.value == null) {
                    doIntent(
                        "/user/bank_manager",
                        Bundle().apply {
                            putBoolean("selectBank", true)
                            putBoolean("isFromPay", true)
                        }
                    )
                }
            })
        }
        payModel.paySuccess.observe(this) {
            // Both 1 and 2, as set by PayActivity, lead to the result page.
            if (it > 0) {
                nav()?.navigate(R.id.action_payFragment_to_payResultFragment)
            }
        }
        eventViewModel.selectBank.observe(this) {
            // isSelect is cleared and the value posted again, so a redelivered selection is not
            // applied twice.
            if (it.isSelect) {
                payModel.selectBankBean.value = it
                it.isSelect = false
                eventViewModel.selectBank.value = it
            }
        }
        payModel.selectBankBean.observe(this) {
            // Shows the bank name and the last four digits of the card number; for example,
            // "6222001234" shows 1234.
            mViewBinding.viewPay.bind.tvBank.text =
                "银行支付(${it.bankName}*${it.bankNumber.substring(it.bankNumber.length - 4)})"
        }
    }

    override fun loadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("支付订单")

        mViewBinding.tvPaySure.setOnClickListener {
            // A null or empty pay type stops here with a toast.
            if (payModel.payType.value.isNullOrEmpty()) {
                showToast("请选择支付方式")
                return@setOnClickListener
            }
            // The dialog callback passes the entered password to toPay together with the currently
            // selected type.
            if (payModel.payType.value == PayType.BALANCE.type || payModel.payType.value == PayType.FROZEN_MONEY.type) {
                XPopup.Builder(context).autoOpenSoftInput(true)
                    .asCustom(InputPwdDialog(
                        requireContext(),
                        payModel.totalPrice.value
                    ) { _, pwd ->
                        payModel.toPay(payModel.payType.value, pwd as String)
                    })
                    .show()
            } else if (payModel.payType.value == PayType.BANK.type) {
                // With no card chosen, a bank payment opens card selection instead of paying; the
                // user must tap confirm again afterwards.
                if (payModel.selectBankBean.value == null) {
                    doIntent(
                        "/user/bank_manager",
                        Bundle().apply {
                            putBoolean("selectBank", true)
                            putBoolean("isFromPay", true)
                        }
                    )
                } else {
                    XPopup.Builder(context).autoOpenSoftInput(true)
                        .asCustom(InputPwdDialog(
                            requireContext(),
                            payModel.totalPrice.value
                        ) { _, pwd -> payModel.toPay(payModel.payType.value, pwd as String) })
                        .show()
                }
            } else {
                // Any other pay type goes straight to toPay with an empty password and no dialog.
                payModel.toPay(payModel.payType.value, "")
            }
        }
    }
}
