/*
 * Payment result screen driven by the PayModel shared with the host activity. It observes
 * paySuccess: 1 shows the success layout with the total price, any value above 1 shows the failure
 * layout with an error hint, and 0 or below leaves the view unchanged. In both layouts the left
 * button calls onReturn, which opens the matching order screen, and the right button opens the
 * main activity. Both buttons finish the activity.
 */
package com.zalbelor.goods.pay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodsActivityPaySuccessBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel

/**
 * @Description 支付结果
 */

class PayResultFragment : BaseViewFragment<GoodsActivityPaySuccessBinding>(R.layout.goods_activity_pay_success) {
    /**
     * Scoped to the activity, so this is the same PayModel instance that the paying screen in this
     * activity filled in.
     */
    val payModel by activityViewModels<PayModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application) }


    override fun initWidget(savedInstanceState: Bundle?) {

    }

    /**
     * No view model of its own; all state comes from the activity-scoped payModel.
     */
    override fun getFragmentViewModel(): BaseViewModel? = null

    override fun lazyLoadData() {

    }

    override fun loadData() {

    }

    override fun createObserver() {
        payModel.paySuccess.observe(this) {
            if (it==1) {
                setTitleText("支付成功")
                mViewBinding.ivStatus.setImageResource(R.mipmap.goods_icon_pay_succ)
                mViewBinding.tvStatus.text = "支付成功"
                mViewBinding.tvPrice.text = payModel.totalPrice.value
                mViewBinding.tvLeftAction.text = "查看订单"
                mViewBinding.tvRightAction.text = "返回首页"
                mViewBinding.tvPrice.visibility = View.VISIBLE
                mViewBinding.tvUnit.visibility = View.VISIBLE
                mViewBinding.tvErrorHint.visibility = View.GONE
                mViewBinding.tvLeftAction.setOnClickListener {
                    onReturn()
                }
                mViewBinding.tvRightAction.setOnClickListener {
                    doIntent("/app/MainActivity")
                    requireActivity().finish()
                }
            }else if(it >1){
                setTitleText("支付失败")
                mViewBinding.ivStatus.setImageResource(R.mipmap.goods_icon_pay_fail)
                mViewBinding.tvStatus.text = "支付失败"
                mViewBinding.tvPrice.text = payModel.totalPrice.value
                mViewBinding.tvLeftAction.text = "重新支付"
                mViewBinding.tvRightAction.text = "返回首页"
                mViewBinding.tvPrice.visibility = View.GONE
                mViewBinding.tvUnit.visibility = View.GONE
                mViewBinding.tvErrorHint.visibility = View.VISIBLE
                mViewBinding.tvLeftAction.setOnClickListener {
                    onReturn()
                }
                mViewBinding.tvRightAction.setOnClickListener {
                    doIntent("/app/MainActivity")
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onReturn() {
        // Trace: "12" gives one id and opens order detail with orderId 12, while "12,15" gives two
        // and opens the order manager; a single id must parse as an Int.
        val idList = payModel.ids.value.split(",")
        if (idList.size == 1) {
            val params = Bundle()
            params.putInt("orderId", idList[0].toInt())
            doIntent("/goods/order_detail", params)
        } else {
            // With several orders, success opens the paid tab (2); otherwise, e.g. a failed "3,4",
            // opens the pending tab (1).
            if (payModel.paySuccess.value==1) {
                val params = Bundle()
                params.putInt("position", OrderPosition.POSITION_PAID)
                doIntent("/goods/order_manager", params)
            } else {
                val params = Bundle()
                params.putInt("position", OrderPosition.POSITION_PENDING)
                doIntent("/goods/order_manager", params)
            }
        }
        // Finishing after navigating means Back does not return to this result screen.
        requireActivity().finish()
    }

}
