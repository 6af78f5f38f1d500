/*
 * Shows a set of payment-method rows and keeps one check icon marked as selected among them. The
 * init block inflates and binds the layout. bindPayTypes then shows or hides each row from the
 * given list, preselects the first open method, and installs click handlers that move the check
 * icon and report the chosen type. selectImageView is the state that preselection and clicks
 * share. setBankInfo and setFrozenMoney fill row labels.
 */
package com.alvotia.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alvotia.base.PayType
import com.alvotia.base.R
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.databinding.BaseChoosePayTypeBinding
import com.alvotia.base.utils.PayTypeClickHandler

class PayTypeView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init, so it is ready before any public method runs.
     */
    lateinit var bind: BaseChoosePayTypeBinding

    /**
     * Icon now showing the selected drawable; null until the first preselection or click.
     */
    var selectImageView: ImageView? = null

    init {
        // Inflated without a parent, so MATCH_PARENT params are set by hand before adding it as
        // the only child.
        val view = LayoutInflater.from(context).inflate(R.layout.base_choose_pay_type, null)
        bind = DataBindingUtil.bind(view)!!
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(view)
    }

    /**
     * If a different icon was marked, it gets the unselected drawable first, so only one row looks
     * chosen. Choosing the same icon again skips that reset.
     */
    private fun updateSelectedImage(imageView: ImageView) {
        // 取消之前选中的ImageView的选中状态
        if (selectImageView != null && selectImageView != imageView) {
            selectImageView?.setImageResource(R.drawable.base_ic_choose_task_n)
        }

        // 设置新选中的ImageView的选中状态
        selectImageView = imageView
        selectImageView!!.setImageResource(R.drawable.base_ic_choose_task_y1)
    }

    /**
     * callBack gets the pay type string and a flag, which is true only for a bank click;
     * selectBank runs when the bank picker is tapped. Clicks do nothing until this has run.
     */
    fun bindPayTypes(payType: List<PayTypeBean>, selectBank: () -> Unit = {}, callBack: (String, Boolean) -> Unit) {

        var isSelect = false // 标志位，用于标记是否已经进行过选择
        for (type in payType) {
            val visibility = if (type.is_open) View.VISIBLE else View.GONE
            // Preselects the first open entry in list order: [WXPAY closed, BALANCE open, ALIPAY
            // open] marks BALANCE and calls callBack(BALANCE, false) once. If the first open entry
            // is BANK, isSelect is still set, so no later entry is preselected.
            if (type.is_open && !isSelect) {
                isSelect = true // 设置标志位，表示已进行过选择
                when (type.pay_type) {
                    PayType.ALIPAY.type -> {
                        updateSelectedImage(bind.ivAliState)
                        callBack(PayType.ALIPAY.type, false)
                    }

                    PayType.ALIWEB.type -> {
                        updateSelectedImage(bind.ivAliWebState)
                        callBack(PayType.ALIWEB.type, false)
                    }

                    // Unlike the other branches, this reports before the icon moves.
                    PayType.BALANCE.type -> {
                        callBack(PayType.BALANCE.type, false)
                        updateSelectedImage(bind.ivBalanceState)
                    }

                    PayType.WXPAY.type -> {
                        updateSelectedImage(bind.ivWxState)
                        callBack(PayType.WXPAY.type, false)
                    }

                    PayType.FROZEN_MONEY.type -> {
                        updateSelectedImage(bind.ivFrozenState)
                        callBack(PayType.FROZEN_MONEY.type, false)
                    }

                    PayType.BANK.type -> {
                    }
                }
            }
            // Runs for every entry, open or not. Types absent from the list keep the visibility
            // the layout gives them.
            when (type.pay_type) {
                PayType.ALIPAY.type -> bind.viewAliPay.visibility = visibility
                PayType.ALIWEB.type -> bind.viewAliWebPay.visibility = visibility
                PayType.BALANCE.type -> bind.viewBalancePay.visibility = visibility
                PayType.WXPAY.type -> bind.viewWxPay.visibility = visibility
                PayType.BANK.type -> bind.viewBankPay.visibility = visibility
                PayType.FROZEN_MONEY.type -> {
                    // The label is filled even when the row ends up hidden.
                    setFrozenMoney(type.frozen_money)
                    bind.viewFrozenPay.visibility = visibility
                }
            }
        }
        // Each handler moves the check icon and reports its type, except onSelectBank, which
        // leaves the selection unchanged.
        bind.click = object : PayTypeClickHandler {
            override fun onAliWebClick() {
                updateSelectedImage(bind.ivAliWebState)
                callBack(PayType.ALIWEB.type, false)
            }

            override fun onBalanceClick() {
                updateSelectedImage(bind.ivBalanceState)
                callBack(PayType.BALANCE.type, false)
            }

            override fun onSelectBank() {
                selectBank()
            }

            override fun onBankClick() {
                updateSelectedImage(bind.ivBankState)
                callBack(PayType.BANK.type, true)
            }

            override fun onWxClick() {
                updateSelectedImage(bind.ivWxState)
                callBack(PayType.WXPAY.type, false)
            }

            override fun onFrozenClick() {
                updateSelectedImage(bind.ivFrozenState)
                callBack(PayType.FROZEN_MONEY.type, false)
            }

            override fun onAliClick() {
                updateSelectedImage(bind.ivAliState)
                callBack(PayType.ALIPAY.type, false)
            }
        }
    }

    fun setBankInfo(bankName: String, bankNumber: String) {
        // Shows the last four characters: 6222001234 gives 1234. A bankNumber shorter than four
        // characters makes substring throw.
        bind.tvBank.text = "银行支付(${bankName}*${bankNumber.substring(bankNumber.length - 4)})"
    }

    fun setFrozenMoney(money: String) {
        // money is shown as given, with no formatting.
        bind.tvFrozen.text = "冻结余额支付(冻结余额：¥${money})"
    }
}
