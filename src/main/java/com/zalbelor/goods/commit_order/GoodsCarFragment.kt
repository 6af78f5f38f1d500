/*
 * Shows the order-commit list: a RecyclerView whose rows bind CommitResponseBean items from
 * CommitModel's carGoods, under a header view that shows the delivery address. The header is
 * filled from two sources, eventViewModel.selectAddressBean (only when isClick is set) and
 * CommitModel.selectAddress, and each fill rewires the phone-copy click. Tapping the header opens
 * the address manager with needSelect set. Editing a row's remark in an InputTextPopup writes it
 * into the bean, redraws the list and reports it through CommitModel.setNewRemark.
 */
package com.zalbelor.goods.commit_order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.bean.CommitResponseBean
import com.zalbelor.goods.databinding.GoodsFragmentCarCommitBinding
import com.zalbelor.goods.databinding.GoodsItemCommitOrderGoodBinding
import com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding
import com.zalbelor.goods.dialog.InputTextPopup
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel

class GoodsCarFragment : BaseViewFragment<GoodsFragmentCarCommitBinding>(com.zalbelor.goods.R.layout.goods_fragment_car_commit) {

    /**
     * activityViewModels scopes CommitModel to the host activity, so this fragment shares one
     * instance with the activity and any sibling fragments.
     */
    val viewModel by activityViewModels<CommitModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    val adapter: BaseQuickAdapter<CommitResponseBean, BaseDataBindingHolder<GoodsItemCommitOrderGoodBinding>> by lazy {
        object : BaseQuickAdapter<CommitResponseBean, BaseDataBindingHolder<GoodsItemCommitOrderGoodBinding>>(com.zalbelor.goods.R.layout.goods_item_commit_order_good) {
            override fun convert(holder: BaseDataBindingHolder<GoodsItemCommitOrderGoodBinding>, item: CommitResponseBean) {
                (holder.dataBinding as GoodsItemCommitOrderGoodBinding).apply {
                    this.data=item
                    // TextUtils.isEmpty treats null and "" alike, so a missing remark shows as
                    // blank text.
                    tvRemark.text = if (TextUtils.isEmpty(item.remark)) "" else item.remark
                }
            }
        }
    }

    /**
     * Inflated once per fragment with no parent; both address observers and initWidget work on
     * this same header instance.
     */
    val headerBinding by lazy {
        DataBindingUtil.inflate<GoodsItemCommitOrderHeaderBinding>(layoutInflater, com.zalbelor.goods.R.layout.goods_item_commit_order_header, null, false)
    }

    override fun createObserver() {
        //car
        viewModel.carGoods.observe(this) {
            // Each emission replaces the whole row set; the header added in initWidget is kept as
            // a header, not as a row.
            adapter.setNewInstance(it as MutableList<CommitResponseBean>)
        }
        // Bound to the fragment's lifecycle, so this observer is removed when the fragment is
        // destroyed.
        eventViewModel.selectAddressBean.observe(this) {
            // Events without isClick leave the header unchanged.
            if (it.isClick) {
                // trim strips only the outer spaces of area_info and adds no separator, e.g. " A
                // City " plus "Road 1" gives "A CityRoad 1".
                headerBinding.tvAddress.text = it.area_info.trim() + it.address
                headerBinding.tvName.text = it.receive_name + "      " + it.receive_tel
                //显示选中的地址信息
                headerBinding.tvSelectHint.visibility = View.GONE
                //显示选择的头部信息
                headerBinding.selectShowView.visibility = View.VISIBLE

                // Set again on every update, so the copied number is always the one last shown.
                headerBinding.tvName.setOnClickListener { _ ->
                    ClipboardUtils.copyText(it.receive_tel)
                    showToast("复制成功")
                }
            }
        }

        viewModel.selectAddress.observe(this){
            // Same header update as the event path, but applied to every emitted address with no
            // isClick check.
            headerBinding.tvAddress.text = it.area_info.trim() + it.address
            headerBinding.tvName.text = it.receive_name + "      " + it.receive_tel
            //显示选中的地址信息
            headerBinding.tvSelectHint.visibility = View.GONE
            //显示选择的头部信息
            headerBinding.selectShowView.visibility = View.VISIBLE

            headerBinding.tvName.setOnClickListener {m->
                ClipboardUtils.copyText(it.receive_tel)
                showToast("复制成功")
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mViewBinding.recyclerView.adapter = adapter
        val addHeaderView = headerBinding.root
        //添加地址信息
        adapter.addHeaderView(addHeaderView)
        // Clicks anywhere on the header root, not only on the address text, open the address
        // manager.
        headerBinding.root.setOnClickListener {
            //选择地址
            val bundle = Bundle()
            bundle.putBoolean("needSelect", true)
            doIntent("/user/address_manager", bundle)
        }

        adapter.addChildClickViewIds(com.zalbelor.goods.R.id.viewRemark)
        adapter.setOnItemChildClickListener { _, view, position ->
            //弹出留言
            val bean = adapter.getItem(position) as CommitResponseBean
            val remark = bean.remark
            // The popup opens prefilled with the current remark; on confirm the bean is changed
            // first so the redraw shows the new text, then the view model is told by bean.id.
            XPopup.Builder(activity)
                .asCustom(InputTextPopup(requireActivity(), input = remark, confirm = { dialog, input ->
                    dialog.dismiss()
                    bean.remark = input
                    //刷新
                    adapter.notifyDataSetChanged()
                    viewModel.setNewRemark(bean.id, input)
                }))
                .show()
        }
    }

    /**
     * Empty: rows and address arrive only through the observers in createObserver.
     */
    override fun loadData() {
    }

    /**
     * No fragment-level view model is supplied; state lives in the activity-scoped CommitModel and
     * eventViewModel.
     */
    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    override fun lazyLoadData() {
    }
}
