/*
 * Shows the result page after a shop application and wires its left and right action text views to
 * the two stateless click singletons; it loads no data and has no page view model.
 */
package com.zalbelor.goods.shop_open

import android.os.Bundle
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodActivityOpenSuccBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel

class OpenSuccessActivity :
    BaseViewActivity<GoodActivityOpenSuccBinding>(R.layout.good_activity_open_succ) {

    override fun initWidget(savedInstanceState: Bundle?) {
        mDataBinding.tvLeftAction.click(LeftActionClickListener)
        mDataBinding.tvRightAction.click(RightActionClickListener)

    }

    override fun loadData() {

    }


    override fun getPageViewModel(): BaseViewModel? = null
}
