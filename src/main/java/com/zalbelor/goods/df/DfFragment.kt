/*
 * Passes the goods_fragment_item_df layout to its base class and returns null as its view model;
 * every lifecycle hook it overrides is empty, so it adds no data loading or observers.
 */
package com.zalbelor.goods.df

import android.os.Bundle
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodsFragmentItemDfBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel

class DfFragment : BaseViewFragment<GoodsFragmentItemDfBinding>(R.layout.goods_fragment_item_df) {

    override fun initWidget(savedInstanceState: Bundle?) {
    }

    override fun getFragmentViewModel(): BaseViewModel? = null

    override fun loadData() {
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

}
