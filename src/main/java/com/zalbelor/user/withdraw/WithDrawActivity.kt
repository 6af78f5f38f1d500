/*
 * Runs the withdrawal screen. The amount comes from the typed field, or from selectMoney when the
 * field is empty. The chosen type picks a channel: bank card, Alipay account or WeChat. The
 * confirm handler checks these and passes a map to applyWithDraw. The config from loadConfig fills
 * in Alipay details, a tip and a default card. A card picked elsewhere arrives through selectBank.
 * WeChat binding flows from sendAuthRequest through wxOAuthCode to bindWx.
 */
package com.zalbelor.user.withdraw

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityWithDrawBinding
import com.alvotia.base.bean.WxLogInEventBean
import com.alvotia.base.AppConstants
import com.alvotia.base.ui.BaseVmActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.utils.MoneyInputFilter
import wechat.WechatAuth

@Route(path = "/user/with_draw")
class WithDrawActivity : BaseVmActivity<WithDrawModel, UserActivityWithDrawBinding>() {

    var showWithDrawDialog = false

    var inputFilters = arrayOf<InputFilter>(MoneyInputFilter())
    /**
     * Used as the amount only when the typed amount is empty.
     */
    var selectMoney = ""
    /**
     * Empty means no card is chosen. It is set from the config's bankinfo only while still empty,
     * and a selectBank event always overwrites it.
     */
    var bankId = ""

    override fun getLayoutId(): Int {
        return R.layout.user_activity_with_draw
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("提现")
        getTitleView()?.setTextColor(AppConstants.getColor(R.color.white))
        getBackView()?.apply {
            if (this is ImageView) {
                this.setImageResource(R.mipmap.base_icon_back_white)
            }
        }
        mDataBinding.vm = mViewModel
        // setFilters replaces the whole filter array, so any filters set in the layout no longer
        // apply.
        mDataBinding.etPrice.filters = inputFilters
        mDataBinding.tvConfirm.click {
            val json = HashMap<String, Any>()
            //金额
            var money: String = mViewModel.edtMoney.value
            if (TextUtils.isEmpty(money)) {
                money = selectMoney
            }

            // Still empty here means the user neither typed nor selected an amount.
            if (TextUtils.isEmpty(money)) {
                showToast("请输入提现金额")
                return@click
            }

            // The filter still lets a lone point through; text that is no number counts as 0.
            if (0f >= (money.toFloatOrNull() ?: 0f)) {
                // For example, "0.00" parses to 0 and "." parses to null and then 0, so both end
                // here. "12.5" passes.
                showToast("请输入有效的金额")
                return@click
            }

            // The original string is sent, not the parsed float.
            json["money"] = money

            // type must be non-null, because !! throws. Screen type 1 (bank) sends "3", 2 (Alipay)
            // sends "2" with the account, and 3 or any other nonzero value sends "1".
            when (mViewModel.type.value!!.toInt()) {
                0 -> {
                    showToast("请选择提现类型")
                    return@click
                }
                1 -> {
                    json["type"] = "3"
                    if (TextUtils.isEmpty(bankId)) {
                        showToast("请选择提现的银行卡")
                        // Unlike tvSelectBank, this opens the bank manager without the selectBank
                        // flag.
                        doIntent("/user/bank_manager")
                        return@click
                    }
                    json["bank_id"] = bankId
                }
                2 -> {
                    json["type"] = "2"
                    json["account"] = mViewModel.aliAccount.value
                }
                3 -> {
                    json["type"] = "1"
                    // A null user counts as unbound, because null != true.
                    if (appViewModel.loginUser.value?.is_bind_wechat != true) {
                        showToast("请先绑定微信")
                        return@click
                    }
                }
                else -> {
                    json["type"] = "1"
                }
            }
            mViewModel.applyWithDraw(json)
        }
        // The result arrives through the withDrawConfig observer in createObserver.
        mViewModel.loadConfig()
        mDataBinding.tvAliPay.setOnClickListener {
            XPopup.Builder(this).asCustom(
                ALiIInfoFillDialog(this,
                    mViewModel.aliName.value,
                    mViewModel.aliAccount.value
                ) { _, account ->
                    mViewModel.aliAccount.value = account
                }
            ).show()
        }
        mDataBinding.tvSelectBank.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("selectBank", true)
            doIntent("/user/bank_manager", bundle)
        }
        mViewModel.edtMoney.observe(this) {
            if (TextUtils.isEmpty(it)) {//如果是开始就是空字符串，就设置这个textsize给个默认大小
                // The small size suits the hint text; the larger size is for the entered amount.
                mDataBinding.etPrice.textSize = 16f
            } else {
                mDataBinding.etPrice.textSize = 35f
            }
        }

        //绑定
        mDataBinding.tvWxPay.click {
            val user = appViewModel.loginUser.value
            if (user != null) {
                if (user.is_bind_wechat) {
                    showToast("已绑定")
                } else {
                    showLoading("授权中...")
                    // The loading indicator stays until a wxOAuthCode event with status 101 hides
                    // it.
                    WechatAuth.sendAuthRequest()
                }
            }
        }
    }

    override fun loadData() {

    }

    override fun createObserver() {
        //授权后的code 回调
        eventViewModel.wxOAuthCode.observe(this) {
            if (it != null) {
                if (it.status == 100) {
                    showLoading("绑定中...")
                    // Replaces the event with status -1, which matches neither branch. A later
                    // re-delivery of the value then does not bind again.
                    eventViewModel.wxOAuthCode.value = WxLogInEventBean(-1, "", "")
                    mViewModel.bindWx(it.code)
                } else if (it.status == 101) {
                    hiddenLoading()
                    showToast(it.msg)
                }
            }
        }
        mViewModel.withDrawConfig.observe(this) {
            it?.aliinfo?.let {
                mViewModel.aliAccount.value = it.account
                mViewModel.aliName.value = it.name
            }
            it?.config?.let {
                mDataBinding.tvTip.isVisible = true
                mDataBinding.tvTip.text = it.description
            }
            it?.bankinfo?.let {
                // A card already picked through selectBank is not replaced by the config default.
                if (bankId.isNullOrEmpty()) {
                    bankId = "${it.id}"
                    // Shows only the last four digits. bank_no needs at least four characters or
                    // substring throws.
                    val s = "银行支付(${it.name}*${it.bank_no.substring(it.bank_no.length - 4)})"
                    mDataBinding.tvSelectBank.text = s
                }
            }
        }
        appViewModel.loginUser.observe(this) {
            mViewModel.aliName.value = it.true_name
            mDataBinding.tvWxPay.text = if (it.is_bind_wechat) {
                "已绑定"
            } else {
                "未绑定"
            }
        }

        // Second observer on the same LiveData; both run on every change.
        appViewModel.loginUser.observe(this) {
            mViewModel.money.value = it.money
            mDataBinding.etPrice.hint = "最多可提现¥" + it.money
        }

        eventViewModel.selectBank.observe(this) {
            if (it.isSelect) {
                val s = "银行支付(${it.bankName}*${it.bankNumber.substring(it.bankNumber.length - 4)})"
                bankId = "" + it.bankId
                mDataBinding.tvSelectBank.text = s
                // Clearing isSelect and posting it back stops the stored value from being applied
                // again. The repost calls this observer once more, but the check skips it.
                it.isSelect = false
                eventViewModel.selectBank.value = it
            }
        }
    }

}
