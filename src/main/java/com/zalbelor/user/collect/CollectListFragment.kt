/*
 * Shows a paged list of collected goods, working through the CollectModel it shares with its
 * parent CollectFragment. In edit mode, tapping an item toggles its selection and recomputes the
 * select-all flag; outside edit mode, tapping opens the goods detail route with a goodId extra.
 * Commands from the parent's bar arrive as LiveData values: actionSelectAll marks every loaded
 * item, and actionSure gathers the selected ids and calls cancelCollect. The ids reported back in
 * hasDelIds are marked isDel, not removed, so later selection checks skip those items.
 */
package com.zalbelor.user.collect

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.bean.HistoryBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment

class CollectListFragment : BasePagingFragment<HistoryBean, CollectModel>() {

    var position = 0

    val collectModel: CollectModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }


    private val historyAdapter: CollectAdapter by lazy {
        CollectAdapter().apply {
            mItemClickListener = { view, position ->
                if (collectModel.showEdt.value == true) {
                    // Flips only the tapped item and redraws that one row.
                    snapshot()[position]?.let {
                        it.isSelect = !it.isSelect
                        notifyItemChanged(position)
                    }
                    // The flag stays true only if every loaded item is selected or already
                    // deleted; for example, one selected item plus one deleted item gives true.
                    var flag = true
                    snapshot().forEach {
                        if (!it!!.isSelect && !it.isDel) {
                            flag = false
                        }
                    }
                    collectModel.statusSelectAll.value = flag
                } else {
                    snapshot()[position]?.let {
                        val bundle = Bundle()
                        bundle.putInt("goodId", it.goods_id)
                        doIntent("/goods/detail", bundle)
                    }
                }
            }
        }
    }

    override fun createOpenViewModel(): CollectModel {
        return collectModel
    }

    /**
     * The key joins the position to the class name, so position 0 gives "0" followed by the fully
     * qualified class name.
     */
    override fun getViewmodelKey(): String = "${position}" + CollectListFragment::class.java.name

    override fun getAdapter(): BasePagingDataAdapter<HistoryBean, *> = historyAdapter

    override fun initWidget(savedInstanceState: Bundle?) {
        arguments?.let {
            // Bundle.getInt returns 0 when newInstance did not store a position.
            position = it.getInt("position")
        }
        super.initWidget(savedInstanceState)

    }

    override fun createObserver() {
        super.createObserver()
        collectModel.showEdt.observe(this) {
            historyAdapter.showCheck(it)
        }
        collectModel.actionSelectAll.observe(this) {
            // 1 clears every loaded item and any other value selects them all; only items in the
            // current snapshot change.
            if (it == 1) {
                historyAdapter.snapshot().forEach {
                    it?.let {
                        it.isSelect = false
                    }
                }
                historyAdapter.notifyDataSetChanged()
                collectModel.statusSelectAll.value = false
            } else {
                historyAdapter.snapshot().forEach {
                    it?.let {
                        it.isSelect = true
                    }
                }
                historyAdapter.notifyDataSetChanged()
                collectModel.statusSelectAll.value = true

            }
        }
        collectModel.actionSure.observe(this) {
            if (it == 1) {
                collectModel.actionSure.value = 0
                // Deleted items are left out even if still selected; selected ids 3 and 7 become
                // the batch string "3,7".
                val ids = historyAdapter.snapshot().items.filter {
                    it.isSelect && !it.isDel
                }.map {
                    it.id
                }
                if (ids.isEmpty()) {
                    // Toast asking the user to pick at least one item to remove from the
                    // collection.
                    showToast("请选择需要取消收藏的商品")
                    return@observe
                }
                val batch = ids.joinToString(",") { it.toString() }
                collectModel.cancelCollect(batch)
            }
        }
        collectModel.hasDelIds.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                // For the string "3,7", the items whose ids are 3 and 7 get isDel set and stay in
                // the list.
                val delIds = it.split(",")
                var flag = true
                delIds.forEach { delId ->
                    historyAdapter.snapshot().items.forEach { item ->
                        if (item.id.toString() == delId) {
                            item.isDel = true
                        }
                        if (!item.isDel && !item.isSelect) {
                            flag = false
                        }
                    }
                }
                collectModel.statusSelectAll.value = flag
                historyAdapter.notifyDataSetChanged()
            }
        }
    }


    companion object {
        /**
         * The position is stored under the "position" key that initWidget reads back.
         */
        fun newInstance(position: Int): Fragment = CollectListFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }
}
