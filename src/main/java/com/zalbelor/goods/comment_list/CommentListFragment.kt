/*
 * Paged list of comments for the product chosen in CommentListActivity. It shares the activity's
 * CommentModel, reloads from the start each time the selected tag name becomes a non-empty value,
 * and builds each request from the model's goodsId and selectName. Refreshing is skipped while
 * goodsId is still 0.
 */
package com.zalbelor.goods.comment_list

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.goods.bean.CommentBean
import com.alvotia.base.databinding.BaseFragmentPagingListBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment
import io.mtc.common.widget.ItemDecoration

class CommentListFragment:  BasePagingFragment<CommentBean, CommentModel>() {

    val mViewModel: CommentModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    private val commentAdapter: CommentAdapter by lazy(( CommentAdapterFactory))
    override fun getAdapter(): BasePagingDataAdapter<CommentBean, *> {
        return commentAdapter
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.selectName.observe(this) {
            // The initial null or empty selection does not trigger a load; only a chosen tag does.
            if(!it.isNullOrEmpty()) loadRefresh()
        }
    }
    override fun createOpenViewModel(): CommentModel = mViewModel



    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        (mViewBinding as BaseFragmentPagingListBinding).recyclerView.addItemDecoration(
            ItemDecoration(
                requireContext(),
                com.zalbelor.goods.R.drawable.base_item_decoration_10dp
            )
        )
    }
    override fun loadRefresh() {
        // A goodsId of 0 means the activity has not yet stored a real product id.
        if (mViewModel.goodsId.value == 0) return
        super.loadRefresh()
    }

    /**
     * The selected tag name is sent as "type" beside "goodId", so both model values must be set
     * before a refresh reaches this.
     */
    override fun getParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        this["goodId"] = mViewModel.goodsId.value!!
        this["type"] =mViewModel.selectName.value!!
    }


}
