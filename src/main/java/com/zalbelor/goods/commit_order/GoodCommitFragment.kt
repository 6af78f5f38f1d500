/*
 * Shows an order-confirmation screen for one product: a delivery-address header, the store and
 * goods details, and a list of spec rows whose quantities the user can change. Observers on the
 * activity-scoped CommitModel and the shared event view model fill the header and the goods
 * section. Each quantity change writes the new number into the shown AttrCommit and into the
 * matching entry of viewModel.oneBean, then calls loadOneDetail. Its oneCommitResponse then
 * replaces the row list. addressBinding is a lateinit set in initWidget, so the address observers
 * need initWidget to have run first.
 */
package com.zalbelor.goods.commit_order

import com.alvotia.base.ui.ImageLoader
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.Attr
import com.zalbelor.goods.bean.AttrCommit
import com.zalbelor.goods.databinding.GoodsFragmentCommitOrderBinding
import com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding
import com.zalbelor.goods.databinding.GoodsItemWholesaleTextBinding
import com.zalbelor.goods.detail.WhoBeanNew
import com.zalbelor.goods.dialog.InputNumberPopup
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel

class GoodCommitFragment : BaseViewFragment<GoodsFragmentCommitOrderBinding>(
    R.layout.goods_fragment_commit_order
) {

    /**
     * Assigned in initWidget; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var addressBinding: GoodsItemCommitOrderHeaderBinding

    /**
     * Scoped to the host activity, so this fragment shares one CommitModel with the activity and
     * any other fragment that asks for it the same way.
     */
    val viewModel: CommitModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    override fun getFragmentViewModel(): BaseViewModel? = null

    override fun createObserver() {
        // The observer is tied to this fragment's lifecycle and is removed when it is destroyed;
        // only clicks with isClick set update the header.
        eventViewModel.selectAddressBean.observe(this) {
            if (it.isClick) {
                // area_info is trimmed and joined to address with no separator between them.
                addressBinding.tvAddress.text = it.area_info.trim() + it.address
                addressBinding.tvName.text = "${it.receive_name}      ${it.receive_tel}"
                addressBinding.tvSelectHint.isVisible = false
                addressBinding.selectShowView.isVisible = true
                addressBinding.tvName.setOnClickListener { _ ->
                    ClipboardUtils.copyText(it.receive_tel)
                    showToast("复制成功")
                }

            }

        }
        // Renders the header the same way as the event path above, but with no isClick check.
        viewModel.selectAddress.observe(this) {
            addressBinding.tvAddress.text = it.area_info.trim() + it.address
            addressBinding.tvName.text = "${it.receive_name}      ${it.receive_tel}"
            addressBinding.tvSelectHint.isVisible = false
            addressBinding.selectShowView.isVisible = true
            addressBinding.tvName.setOnClickListener { _ ->
                ClipboardUtils.copyText(it.receive_tel)
                showToast("复制成功")
            }
        }
        // Every response rebuilds the store and goods section, and setNewInstance swaps in the
        // response's attr list, so row subtotals come from the recalculation.
        viewModel.oneCommitResponse.observe(this) {
            mViewBinding.tvStoreName.text = it.store.store_name
            ImageLoader.loadImage(mViewBinding.ivStoreLogo, it.store.store_logo)
            mViewBinding.tvGoodsName.text = it.goods_name
            mViewBinding.tvGoodsUnitPrice.text = "￥${it.goods_price}"
            ImageLoader.loadImage(mViewBinding.ivGoods, it.goods_master_image)
            // The shipping label is fixed text and does not read the response.
            mViewBinding.tvYunPrice.text = "免费"
            attrAdapter.setNewInstance(it.attr as MutableList<AttrCommit>)
        }
    }

    override fun lazyLoadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {

        mViewBinding.model = viewModel
        addressBinding = mViewBinding.addressView
        // Tapping the header opens the address manager route with needSelect set to true.
        addressBinding.root.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("needSelect", true)
            doIntent("/user/address_manager", bundle)
        }

        mViewBinding.attrRecyclerView.layoutManager = LinearLayoutManager(activity)
        mViewBinding.attrRecyclerView.adapter = attrAdapter
        // Only child views registered here send their clicks to the listener below.
        attrAdapter.addChildClickViewIds(R.id.tv_div, R.id.tv_add, R.id.edt_number)
        attrAdapter.setOnItemChildClickListener { adapter, view, position ->
            val attrCommit = adapter.getItem(position) as AttrCommit
            // The lower bound is the num of the first tier in the row's attr list; these strings
            // are parsed as integers, so non-numeric text throws NumberFormatException.
            val minNum = (attrCommit.attr[0] as Attr).num
            when (view.id) {
                R.id.tv_div -> {
                    // With minNum "10", a row at "10" ignores the tap and a row at "11" drops to
                    // "10".
                    if (Integer.parseInt(attrCommit.num) <= Integer.parseInt(minNum)) {
                        return@setOnItemChildClickListener
                    }
                    val newNum = (Integer.parseInt(attrCommit.num) - 1).toString()
                    attrCommit.num = newNum
                    // Throws if oneBean is null; the entry at the adapter position in oneBean.attr
                    // is taken to be the same spec as this row.
                    val whoBeanNew = viewModel.oneBean!!
                    (whoBeanNew.attr[position] as WhoBeanNew).num = newNum
                    viewModel.loadOneDetail(whoBeanNew, true, true)
                }
                R.id.tv_add -> {
                    // Stops increments at 99999, the same ceiling the input popup clamps to.
                    if (attrCommit.num.toInt() >= "99999".toInt()) {
                        return@setOnItemChildClickListener
                    }
                    val newNum = (Integer.parseInt(attrCommit.num) + 1).toString()
                    attrCommit.num = newNum
                    val whoBeanNew = viewModel.oneBean!!
                    (whoBeanNew.attr[position] as WhoBeanNew).num = newNum
                    viewModel.loadOneDetail(whoBeanNew, true, true)
                }
                R.id.edt_number -> {
                    val numText = attrCommit.num
                    XPopup.Builder(activity).asCustom(
                        InputNumberPopup(requireActivity(), numText) { view, input ->
                            if (!TextUtils.isEmpty(input)) {
                                view.dismiss()
                                // keep the entered quantity between the first tier's minimum and 99999
                                var newNumber = input
                                // Example with minNum "10": input "5" becomes "10", "500" stays,
                                // "150000" becomes "99999".
                                if (newNumber.toInt() <= minNum.toInt()) {
                                    newNumber = minNum
                                } else {
                                    if (newNumber.toInt() >= "100000".toInt()) {
                                        newNumber = "99999"
                                    }
                                }
                                // The popup is already dismissed here, so an input that clamps to
                                // the current quantity just closes it without reloading.
                                if (attrCommit.num.toInt().equals(newNumber.toInt())) {
                                    return@InputNumberPopup
                                }
                                attrCommit.num = newNumber.toString()
                                // Rebinds the row at once so the field shows the clamped number
                                // before the reload response arrives.
                                adapter.notifyItemChanged(position)
                                val whoBeanNew = viewModel.oneBean!!
                                (whoBeanNew.attr[position] as WhoBeanNew).num = newNumber
                                viewModel.loadOneDetail(whoBeanNew, true, true)
                            } else {
                                // On empty input the popup stays open and a toast asks for a
                                // quantity.
                                showToast("请输入数量")
                            }
                        }
                    ).show()
                }
            }
        }
    }

    /**
     * Built lazily on first access, which initWidget triggers when it attaches the adapter.
     */
    val attrAdapter: BaseQuickAdapter<AttrCommit, BaseDataBindingHolder<GoodsItemWholesaleTextBinding>> by lazy {
        object : BaseQuickAdapter<AttrCommit, BaseDataBindingHolder<GoodsItemWholesaleTextBinding>>(
            R.layout.goods_item_wholesale_text
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<GoodsItemWholesaleTextBinding>,
                item: AttrCommit
            ) {
                val binding = holder.dataBinding!!
                binding.tvTitle.text = item.name
                val des = StringBuilder()
                binding.edtNumber.setText(item.num)
                // Joins each tier as "num_text:¥price_text" with commas only between entries, so
                // tiers "A" at 5 and "B" at 4 give "A:¥5,B:¥4".
                item.attr.forEachIndexed { k, it ->
                    des.append("${it.num_text}:¥${it.price_text}")
                    if (k != item.attr.size - 1) {
                        des.append(",")
                    }
                }
                binding.tvDes.text = des
                // A null price is shown as 0.
                binding.tvUnitPirce.text = "单价：¥${item.price ?: "0"}"
                binding.tvPrice.text = "小计：¥ ${item.total_price}"
            }
        }
    }

    override fun loadData() {
    }


}
