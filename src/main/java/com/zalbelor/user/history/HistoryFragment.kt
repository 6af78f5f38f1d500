/*
 * Shows a paged history list for one tab position and keys its HistoryModel by that index. Tapping
 * a loaded row opens the goods detail page with the item's goods_id.
 */
package com.zalbelor.user.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.bean.HistoryBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment

class HistoryFragment : BasePagingFragment<HistoryBean, HistoryModel>() {

    var position = 0

    companion object {
        /**
         * The position is stored in the arguments so it comes back when the system recreates the
         * fragment.
         */
        fun newInstance(position: Int): Fragment {
            val _fragment = HistoryFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            _fragment.arguments = bundle
            return _fragment
        }
    }

    private val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter()
    }

    override var mItemClickListener: ((itemView: View, position: Int) -> Unit)? = { itemView, position ->
        historyAdapter.snapshot()[position]?.let {
               doIntent("/goods/detail", Bundle().apply {
                    putInt("goodId", it.goods_id)
                })
        }
    }

    override fun getAdapter(): BasePagingDataAdapter<HistoryBean, *> = historyAdapter

    /**
     * For example, position 2 gives "2com.zalbelor.user.history.HistoryFragment".
     */
    override fun getViewmodelKey(): String = "$position${HistoryFragment::class.java.name}"

    override fun initWidget(savedInstanceState: Bundle?) {
        arguments?.let {
            // The position is set before super.initWidget, so any key lookup made from there uses
            // this tab's index.
            position = it.getInt("position")
        }
        super.initWidget(savedInstanceState)
    }

    override fun createOpenViewModel(): HistoryModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application),
        )[getViewmodelKey(), HistoryModel::class.java]
    }
}
