/*
 * Shows a two-column grid screen that stacks a category list, a recommend section, paged goods and
 * a load footer in one ConcatAdapter. Goods pages come from PingViewModel.loadData as PagingData,
 * and category data arrives through the pingData LiveData. Load-state callbacks from the goods
 * adapter drive the pull-to-refresh spinner, the footer and the stateLayout's loading, empty,
 * error or content page. The isRefreshing flag ties a refresh's Loading state to the result that
 * follows it, and showView picks the page from both the category list and the goods count.
 */
package com.zalbelor.meiko.ping

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppFragmentPingBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.ui.paging.BaseRecommendAdapter
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.http.AppException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PingFragment : BaseViewFragment<AppFragmentPingBinding>(R.layout.app_fragment_ping) {

    /**
     * Set when a goods refresh enters Loading and cleared by the next non-Loading state, so only
     * that first result ends the spinner and goes through showView.
     */
    var isRefreshing = false

    /**
     * The factory objects are Function0 instances, so each adapter is built on first access.
     */
    private val mAdapter: PingNewAdapter by lazy(NewAdapterFactory)
    internal val ptGoodsAdapter: PingGoodsAdapter by lazy(GoodsAdapterFactory)
    private val recommentAdapter: BaseRecommendAdapter by lazy(RecommendAdapterFactory)

    /**
     * Scoped to this fragment, while appHomeViewModel is shared with the host activity.
     */
    val viewModel: PingViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }
    val appHomeViewModel by activityViewModels<AppMainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    override fun getFragmentViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun createObserver() {

        // Passing 0 to showView always ends in showContent, because only states 1 and 2 can pick
        // the empty or error page.
        viewModel.pingData.observe(this) {
            mAdapter.setList(it)
            showView(0)
            recommentAdapter.setList(arrayListOf("ahhda"))
        }

        appHomeViewModel.carNumber.observe(this) {
            // The badge count is capped at two digits. For example, 120 shows "99+", 5 shows "5",
            // and 0 shows an empty text with the badge hidden.
            mViewBinding.tvCarUnmber.text = when {
                it > 99 -> "99+"
                it < 1 -> ""
                else -> it.toString()
            }
            mViewBinding.tvCarUnmber.isVisible = it >= 1
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("福利专区")
        mViewBinding.smartRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        val gridLayoutManager = GridLayoutManager(activity, 2)
        mViewBinding.recyclerView.layoutManager = gridLayoutManager

        val footerAdapter = getFooterAdapter()
        // The order sets the screen layout: categories, recommend and goods come first, with the
        // footer last. getSpanSize relies on this order to find the goods items.
        val concatAdapter = ConcatAdapter(mAdapter, recommentAdapter, ptGoodsAdapter, footerAdapter)
        mAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position) ?: return@setOnItemClickListener
                val bundle = Bundle()
                bundle.putInt("category_id", item.id)
                doIntent("/app/ping_home", bundle)
            }
        }
        // The footer follows the goods adapter's append state, so it reflects loading or a failed
        // next page.
        ptGoodsAdapter.addLoadStateListener {
            footerAdapter?.loadState = it.append
        }
        mViewBinding.recyclerView.adapter = concatAdapter
        // In the two-span grid, goods items take one span each and so sit two per row. Every other
        // section takes the full width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = concatAdapter.getAdapterByItemPosition(position)
                return if (adapter is PingGoodsAdapter) {
                    1
                } else {
                    2
                }
            }
        }
        val animator = mViewBinding.recyclerView.itemAnimator
        // Turning off change animations lets updated items redraw in place without a cross-fade.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        loadRefresh()
        // Pull-to-refresh reloads both the goods pages and viewModel.loadType. The stateLayout
        // retry below only refreshes the goods.
        mViewBinding.smartRefresh.setOnRefreshListener {
            ptGoodsAdapter.refresh()
            viewModel.loadType()
        }

        mViewBinding.stateLayout.setRetryIds(com.alvotia.base.R.id.error_retry)
        mViewBinding.stateLayout.onRefresh {
            ptGoodsAdapter.refresh()
        }.showLoading()

        ptGoodsAdapter.addLoadStateListener {
            val refresh = it.refresh
            if (refresh is LoadState.Loading || refresh is LoadState.NotLoading) {

            } else if (refresh is LoadState.Error) {
                val error = (it.refresh as LoadState.Error).error
                // A 401 AppException sets eventViewModel.tokenInvalid. Other errors are only
                // printed.
                if (error is AppException) {
                    if (error.status == 401) {
                        eventViewModel.tokenInvalid.value = true
                    }
                } else {
                    error.printStackTrace()
                }
            }
        }

        lifecycleScope.launch {
            ptGoodsAdapter.loadStateFlow.collectLatest { states ->
                val refresh = states.refresh
                val append = states.append
                LogUtils.d("collect==refresh===" + refresh)
                LogUtils.d("collect==append===" + append)

                if (refresh is LoadState.Loading) {
                    mViewBinding.smartRefresh.setRefreshing(true)
                    isRefreshing = true
                    // The full-page loading view appears only while no goods are shown. Otherwise
                    // the spinner alone shows the refresh.
                    if (ptGoodsAdapter.itemCount == 0) {
                        mViewBinding.stateLayout.showLoading(null, false, false)
                    }
                } else if (isRefreshing) {
                    isRefreshing = false
                    mViewBinding.smartRefresh.setRefreshing(false)
                    // Maps the refresh result for showView: NotLoading gives 1, Error gives 2, and
                    // anything else gives 0.
                    val state = if (refresh is LoadState.NotLoading) {
                        1
                    } else if (refresh is LoadState.Error) {
                        2
                    } else {
                        0
                    }
                    showView(state)
                } else {
                    mViewBinding.stateLayout.showContent()
                }
            }
        }

        mViewBinding.searchViewRight1.click {
            doIntent("/goods/shopCar")
        }
    }

    override fun lazyLoadData() {
        loadRefresh()
    }

    override fun loadData() {}

    fun showView(state: Int) {
        val d = mAdapter.data
        val empty = d.isNullOrEmpty()
        // The error or empty page appears only when both the goods list and the category list are
        // empty. Otherwise the content stays visible.
        if (state == 2 && ptGoodsAdapter.itemCount == 0 && empty) {
            mViewBinding.stateLayout.showError()
        } else if (state == 1 && ptGoodsAdapter.itemCount == 0 && empty) {
            mViewBinding.stateLayout.showEmpty()
        } else {
            mViewBinding.stateLayout.showContent()
        }
    }

    /**
     * Walks the adapters in order, subtracting each one's item count until the position falls
     * inside one. For example, with counts 3, 1, 10 and 1, position 5 becomes 2, then 1, which
     * lands in the third adapter. Positions past the total return null.
     */
    fun ConcatAdapter.getAdapterByItemPosition(position: Int): RecyclerView.Adapter<*>? {
        var newPosition = position
        adapters.forEach { adapter ->
            if (newPosition >= adapter.itemCount) {
                newPosition -= adapter.itemCount
            } else {
                if (newPosition < 0)
                    return null
                else
                    return adapter
            }
        }
        return null
    }

    private fun loadRefresh() {
        // Each PagingData emitted by loadData(null) replaces the goods adapter's content.
        lifecycleScope.launch {
            viewModel.loadData(null).collect {
                ptGoodsAdapter.submitData(it)
            }
        }
    }


    /**
     * 创建加载更多FooterView
     */
    private fun getFooterAdapter(): LoadStateAdapter<*> {
        // The footer's retry action retries the failed goods page load.
        return BaseLoadFooterAdapter {
            ptGoodsAdapter.retry()
        }
    }

}
