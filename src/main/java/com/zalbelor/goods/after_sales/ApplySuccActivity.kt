/*
 * Shows the after-sale result screen for one order. Its left action opens that order's detail page
 * and its right action opens the main activity, and both close this screen afterwards.
 */
package com.zalbelor.goods.after_sales

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodsActivityApplySuccessBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField

@Route(path = "/goods/after_sale_apply_succ")
class ApplySuccActivity : BaseViewActivity<GoodsActivityApplySuccessBinding>(R.layout.goods_activity_apply_success) {


    /**
     * Filled from the "orderId" intent extra by the companion injector, and stays 0 when the extra
     * is absent.
     */
    @Autowired
    @JvmField
    var orderId = 0

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("等待审核")
        mDataBinding.tvLeftAction.click {
            doIntent("/goods/order_detail", bundleOf("orderId" to orderId))
            finish()
        }
        mDataBinding.tvRightAction.click {
            doIntent("/app/MainActivity")
            finish()
        }
        // Resets the shared refundApplySuccess value to false once the screen is set up.
        eventViewModel.refundApplySuccess.value = false
    }

    override fun loadData() {

    }

    override fun getPageViewModel(): BaseViewModel? = null
}
