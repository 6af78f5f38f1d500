/*
 * Shows a paged list of comments for one type and status pair, both read from the fragment
 * arguments before the base paging setup runs. The base class gets its adapter, view model and
 * request parameters through the overridden hooks. The view model is keyed by type and status, so
 * each pair gets its own instance. Tapping an item's viewOrder child opens the order detail route
 * with that item's order id.
 */
package com.zalbelor.user.comment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.zalbelor.user.bean.CommentBean
import com.alvotia.base.databinding.BaseFragmentPagingListBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment
import io.mtc.common.widget.ItemDecoration

class CommentListFragment : BasePagingFragment<CommentBean, ListModel>() {

    companion object {
        /**
         * Type and status travel as arguments so they survive fragment recreation; initWidget
         * reads them back.
         */
        fun newInstance(type: Int, status: Int): CommentListFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("status", status)
            val fragment = CommentListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var type = 0
    var status = 0

    /**
     * Lazy, so CommentAdapter receives type only on first use, after initWidget has copied it from
     * the arguments; built earlier it would get 0.
     */
    private val commentAdapter by lazy {
        CommentAdapter(type).apply {
            addChildClickViewIds(R.id.viewOrder)
            mItemChildClickListener = { view, position ->
                snapshot()[position]?.let {
                    val bundle = Bundle()
                    bundle.putInt("orderId", it.order_id)
                    doIntent("/goods/order_detail",bundle)
                }
            }
        }
    }


    override fun initWidget(savedInstanceState: Bundle?) {
        // Read before super.initWidget so the hooks below see the real type and status if the base
        // setup calls them.
        arguments?.let {
            type = it.getInt("type")
            status = it.getInt("status")
        }
        super.initWidget(savedInstanceState)
        ((mViewBinding as BaseFragmentPagingListBinding).recyclerView)
            .addItemDecoration(
                ItemDecoration(requireContext(), R.drawable.base_item_decoration_10dp)
            )

    }

    override fun getAdapter(): BasePagingDataAdapter<CommentBean, *> {
        return commentAdapter
    }

    /**
     * Type 1 and status 2 give "1_2" plus the class name, so fragments with different pairs never
     * share a ListModel.
     */
    override fun getViewmodelKey(): String {
        return "${type}_${status}" + CommentListFragment::class.java.name
    }

    override fun getParams(): HashMap<String, Any>? {
        return hashMapOf<String, Any>("type" to type, "status" to status)
    }

    /**
     * The key selects a ListModel in this fragment's own store, built by the factory from the
     * activity's application.
     */
    override fun createOpenViewModel(): ListModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(
            getViewmodelKey(), ListModel::class.java
        )
    }

}
