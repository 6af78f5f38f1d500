package com.alvotia.base.ui.paging

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseFragmentPagingListBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getPagingFragmentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A fragment that shows one paged list (pull to refresh, load more, empty and error states).
 * The view model comes from the second type argument.
 */
abstract class BasePagingFragment<T : Any, VM : BasePagingViewModel<T>> :
    BaseViewFragment<ViewDataBinding>(R.layout.base_fragment_paging_list) {

    /**
     * Set in initWidget, each time a view is made.
     */
    lateinit var viewModel: VM

    open var mItemClickListener: ((View, Int) -> Unit)? = null
    open var mItemLongClickListener: ((View, Int) -> Boolean)? = null
    open var mItemChildClickListener: ((View, Int) -> Unit)? = null

    abstract fun getAdapter(): BasePagingDataAdapter<T, *>

    /**
     * The default is the class name, so instances of one class share a key unless a subclass
     * overrides it.
     */
    open fun getViewmodelKey(): String = javaClass.name

    open fun getParams(): HashMap<String, Any>? = null

    open fun createOpenViewModel(): VM = getPagingFragmentViewModel(getViewmodelKey())

    /** The list's view model: its loading and messages (取消成功, ...) show on this screen. */
    override fun getFragmentViewModel(): BaseViewModel? = createOpenViewModel()

    open fun getManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /**
     * The collection feeding the adapter now; replaced on each reload, so only one request feeds
     * it.
     */
    private var loadJob: Job? = null

    /**
     * Loads the list again from its first page, with the request parameters read anew (a screen
     * whose filter changed gets the list of the new filter).
     */
    open fun loadRefresh() {
        collectPages()
    }

    private fun collectPages() {
        // The old collection is cancelled first, so pages of an old request stop reaching the
        // adapter.
        loadJob?.cancel()
        // Ends when the view is destroyed; the next view starts a new one from initWidget.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // getAdapter() is read again here and must return the instance attached in initWidget.
            viewModel.loadData(getParams()).collectLatest { getAdapter().submitData(it) }
        }
    }

    override fun loadData() {
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // getFragmentViewModel calls createOpenViewModel again after this, with the same key.
        viewModel = createOpenViewModel()
        val binding = mViewBinding as BaseFragmentPagingListBinding
        val adapter = getAdapter()
        // Listeners a subclass set on its adapter itself are kept.
        mItemClickListener?.let { adapter.mItemClickListener = it }
        mItemLongClickListener?.let { adapter.mItemLongClickListener = it }
        mItemChildClickListener?.let { adapter.mItemChildClickListener = it }
        binding.recyclerView.layoutManager = getManager()
        binding.recyclerView.adapter = adapter.withLoadStateFooter(BaseLoadFooterAdapter { adapter.retry() })
        // Both pull to refresh and the state layout's retry start a new request with parameters
        // read anew, not adapter.refresh().
        binding.smartRefresh.setOnRefreshListener { loadRefresh() }
        binding.stateLayout.onRefresh { loadRefresh() }
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            if (refresh !is LoadState.Loading) binding.smartRefresh.isRefreshing = false
            when {
                // An error with rows present keeps the rows and the current state view.
                refresh is LoadState.Error -> if (adapter.itemCount == 0) binding.stateLayout.showError()
                refresh is LoadState.NotLoading && adapter.itemCount == 0 -> binding.stateLayout.showEmpty()
                refresh is LoadState.NotLoading -> binding.stateLayout.showContent()
            }
        }
        // The loading view stays until the first refresh state other than Loading arrives.
        binding.stateLayout.showLoading()
        collectPages()
    }
}
