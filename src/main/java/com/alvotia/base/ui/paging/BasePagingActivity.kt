/*
 * Screen with one paged list on the fixed layout base_activity_paging_list. initWidget puts the
 * header adapters, then the paged adapter with its footer, into one ConcatAdapter, and wires
 * pull-to-refresh to adapter.refresh. It also maps the refresh load state to the state layout and
 * collects viewModel.loadData(null) into the adapter. loadData is empty because collection already
 * starts in initWidget.
 */
package com.alvotia.base.ui.paging

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseActivityPagingListBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getPagingActivityViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A screen that shows one paged list, below optional header adapters. The view model comes from
 * the second type argument.
 */
abstract class BasePagingActivity<T : Any, VM : BasePagingViewModel<T>> :
    BaseViewActivity<BaseActivityPagingListBinding>(R.layout.base_activity_paging_list) {

    /**
     * Created lazily. It is first read in BaseViewActivity.onCreate through getPageViewModel,
     * before initWidget runs.
     */
    val viewModel: VM by lazy { getPagingActivityViewModel() }

    abstract fun getAdapter(): BasePagingDataAdapter<T, *>

    open fun getHeaderAdapters(): Array<RecyclerView.Adapter<out RecyclerView.ViewHolder>>? = null

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun loadData() {
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        val adapter = getAdapter()
        val concat = ConcatAdapter()
        getHeaderAdapters()?.forEach { concat.addAdapter(it) }
        // withLoadStateFooter returns a ConcatAdapter of the list and its footer, which is nested
        // after any headers.
        concat.addAdapter(adapter.withLoadStateFooter(BaseLoadFooterAdapter { adapter.retry() }))
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = concat
        mDataBinding.smartRefresh.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            // Any refresh state other than Loading stops the pull-to-refresh spinner.
            if (refresh !is LoadState.Loading) mDataBinding.smartRefresh.isRefreshing = false
            // The error state is shown only when no items are loaded, so a failed refresh keeps
            // the old rows. A successful but empty result shows content, not an empty state.
            if (refresh is LoadState.Error && adapter.itemCount == 0) mDataBinding.stateLayout.showError()
            else if (refresh is LoadState.NotLoading) mDataBinding.stateLayout.showContent()
        }
        lifecycleScope.launch {
            // collectLatest cancels submitting an older PagingData when a newer one arrives. The
            // coroutine ends when the activity's lifecycle is destroyed.
            viewModel.loadData(null).collectLatest { adapter.submitData(it) }
        }
    }
}
