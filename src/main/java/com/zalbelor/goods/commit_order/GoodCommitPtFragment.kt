/*
 * Shows the order confirmation for one item from an ordinary store, filling an address header and
 * a goods card from LiveData. The address can come from the event view model or from the shared
 * CommitModel, and both are drawn the same way. Tapping the header opens the address manager route
 * with a selection flag.
 */
package com.zalbelor.goods.commit_order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodsFragmentCommitOrderPtBinding
import com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.viewModel.BaseViewModel

/**
 * 普通商家
 */
class GoodCommitPtFragment : BaseViewFragment<GoodsFragmentCommitOrderPtBinding>(R.layout.goods_fragment_commit_order_pt){

    /**
     * Scoped to the host activity, so every fragment of that activity shares this CommitModel,
     * built by the application-level factory.
     */
    val viewModel by activityViewModels<CommitModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Assigned in initWidget; any address value delivered before that makes this lateinit access
     * throw.
     */
    lateinit var addressBinding : GoodsItemCommitOrderHeaderBinding


    /**
     * Returning null gives this fragment no view model of its own here; its state lives in the
     * activity-scoped viewModel.
     */
    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    override fun createObserver() {
        // Bound to this fragment's lifecycle, so address events arrive only while it is active.
        // Only events with isClick set update the header.
        getEventViewModel().selectAddressBean.observe(this@GoodCommitPtFragment) {
            if (it.isClick) {
                // Only area_info is trimmed and no separator is added, so "X City " plus "No. 1"
                // reads "X CityNo. 1".
                addressBinding.tvAddress.text = it.area_info.trim() + it.address
                addressBinding.tvName.text = "${it.receive_name}      ${it.receive_tel}"
                addressBinding.tvSelectHint.visibility = View.GONE
                addressBinding.selectShowView.visibility = View.VISIBLE
                // Each event replaces the previous listener, so the copy always uses the latest
                // phone number.
                addressBinding.tvName.setOnClickListener { _ ->
                    ClipboardUtils.copyText(it.receive_tel)
                    showToast("复制成功")
                }
            }
        }
        viewModel.selectAddress.observe(this@GoodCommitPtFragment) {
            // Null values are ignored, leaving whatever the header already shows.
            if (it != null) {
                addressBinding.tvAddress.text = it.area_info.trim() + it.address
                addressBinding.tvName.text = "${it.receive_name}      ${it.receive_tel}"
                addressBinding.tvSelectHint.visibility = View.GONE
                addressBinding.selectShowView.visibility = View.VISIBLE
                addressBinding.tvName.setOnClickListener { _ ->
                    ClipboardUtils.copyText(it.receive_tel)
                    showToast("复制成功")
                }
            }
        }

        viewModel.oneCommitResponse.observe(this@GoodCommitPtFragment) {
            mViewBinding.tvStoreName.text = it.store.store_name
            mViewBinding.tvGoodsName.text = it.goods_name
            // Only the first attr entry is read; an empty attr list throws here.
            mViewBinding.tvGoodsUnitNumber.text = "x${it.attr[0].num}"
            ImageLoader.loadImage(mViewBinding.ivStoreLogo, it.store.store_logo)
            mViewBinding.tvGoodsUnitPrice.text = "￥"+it.goods_price
            ImageLoader.loadImage(mViewBinding.ivGoods, it.goods_master_image)
            // Shipping reads as free whatever the response holds.
            mViewBinding.tvYunPrice.text = "免费"
            mViewBinding.tvGoodsAttr.text = it.attr[0].name
        }
    }

    override fun lazyLoadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        mViewBinding.model = viewModel
        addressBinding = mViewBinding.addressView
        addressBinding.root.setOnClickListener {
            val bundle = Bundle()
            // The needSelect flag is put in the bundle passed with this route.
            bundle.putBoolean("needSelect", true)
            doIntent("/user/address_manager", bundle)
        }
    }

    override fun loadData() {

    }
}
