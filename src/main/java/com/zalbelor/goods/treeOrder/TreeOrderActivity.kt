/*
 * Loads an order's data by its id and shows it as seven images and a tip line. `initWidget` asks
 * `TreeViewModel` to load using `orderId`, and the observers set in `createObserver` then apply
 * the results. The flag list drives the images and the rule text fills `tvTip`.
 */
package com.zalbelor.goods.treeOrder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodsActivityOrderTreeNewBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField

@Route(path = "/goods/tree_order")
class TreeOrderActivity : BaseViewActivity<GoodsActivityOrderTreeNewBinding>(R.layout.goods_activity_order_tree_new) {

    @Autowired
    @JvmField
    var orderId = 0

    val viewModel by viewModels<TreeViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("我的团购")
        // `orderId` stays 0 if no value was injected, and 0 is then passed to the request.
        viewModel.loadTreeData(orderId)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.treeData.observe(this) {
            // Any list not exactly seven long is ignored, so the images keep their last state; six
            // flags, for example, change nothing.
            if (it.size != 7) return@observe
            // Flag i sets image i+1: true gives crossfade 0 and false gives 1.
            mDataBinding.imageView.setCrossfade(if (it[0]) 0F else 1F)
            mDataBinding.imageView2.setCrossfade(if (it[1]) 0F else 1F)
            mDataBinding.imageView3.setCrossfade(if (it[2]) 0F else 1F)
            mDataBinding.imageView4.setCrossfade(if (it[3]) 0F else 1F)
            mDataBinding.imageView5.setCrossfade(if (it[4]) 0F else 1F)
            mDataBinding.imageView6.setCrossfade(if (it[5]) 0F else 1F)
            mDataBinding.imageView7.setCrossfade(if (it[6]) 0F else 1F)
        }
        viewModel.tipMsg.observe(this) {
            mDataBinding.tvTip.text = it
        }
    }


    override fun loadData() {

    }

    /**
     * Hands the base class the same `viewModel` instance that this screen observes.
     */
    override fun getPageViewModel(): BaseViewModel {
        return viewModel
    }
}
