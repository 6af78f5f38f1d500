/*
 * Shows a paged list of balance records for one tab index, `position`, which is read from the
 * fragment arguments before anything else uses it. `initWidget` builds a `BalanceListModel` keyed
 * by that position, starts collecting its paging flow into `BalanceAdapter`, and wires a
 * load-state footer and the `StateLayout`. Refresh load states decide whether the layout shows
 * loading, error, empty or content, and a refresh error with status 401 sets the shared
 * `tokenInvalid` flag. The list is refreshed again when the activity-scoped `BalanceModel` emits
 * this tab's code or when `balanceHasChange` becomes true.
 */
package com.zalbelor.user.balance

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserFragmentCoinBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.http.AppException
import com.blankj.utilcode.util.LogUtils
import io.mtc.common.widget.ItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BalanceFragment:BaseViewFragment<UserFragmentCoinBinding>(R.layout.user_fragment_coin) {

    /**
     * Stays 0 until `initWidget` reads the arguments; it feeds the view-model key, the paging
     * params and the refresh code.
     */
    var position =0
    /**
     * Scoped to this fragment and keyed per position, so each tab gets its own instance; position
     * 1 gives the key "1com.zalbelor.user.balance.BalanceFragment". It must run after `position`
     * is set.
     */
    fun createOpenViewModel(): BalanceListModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(getViewmodelKey().toString(), BalanceListModel::class.java)
    }

    /**
     * Activity-scoped, so every tab shares this instance and observes the same `actionInt`.
     */
    val coinModel by activityViewModels<BalanceModel> {
        //获取AndroidViewModelFactory
        ViewModelProvider.AndroidViewModelFactory
            .getInstance(requireActivity().application)
    }


    /**
     * `BalanceListModel` reads "position" back from this map through `toString().toInt()`.
     */
    fun getParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["position"] = position
        return map
    }

    fun getViewmodelKey(): String? {
        return "${position}${this.javaClass.name}"
    }
    override fun initWidget(savedInstanceState: Bundle?) {
        // `getInt` returns 0 when the key is missing, so a fragment created without `newInstance`
        // shows position 0.
        arguments?.apply {
            position=getInt("position")
        }
        viewModel = createOpenViewModel()
        //初始化recyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.layoutManager = layoutManager
        // The footer's retry re-runs the failed page load through the paging adapter.
        val footerAdapter = BaseLoadFooterAdapter{adapter.retry()}
        val concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()

                .setIsolateViewTypes(true)
                .build(),
            adapter,
            footerAdapter
        )
        // The footer reflects only the append state, the loading of further pages, and not the
        // first-page refresh.
        adapter.addLoadStateListener {
            footerAdapter.loadState = it.append
        }
        mViewBinding.recyclerView.adapter = concatAdapter

        mViewBinding.recyclerView.addItemDecoration(
            ItemDecoration(
                requireContext(),
                R.drawable.base_item_decoration
            )
        )
        val animator = mViewBinding.recyclerView.itemAnimator
        if (animator is SimpleItemAnimator) {
            // Changed rows are rebound in place without the default change animation.
            animator.supportsChangeAnimations = false
        }
        //第一次进来 走这里 刷新
        loadRefresh()
        //初始化StateLayout
        mViewBinding.stateLayout.setRetryIds(R.id.error_retry)
        // The retry view triggers a full refresh of the first page, and the layout starts out in
        // the loading state.
        mViewBinding.stateLayout.onRefresh {
            adapter.refresh()

        }.showLoading()
        //recyclerView加载状态监听
        adapter.addLoadStateListener { combinedLoadStates ->
            when (val state = combinedLoadStates.refresh) {
                is LoadState.Loading -> {}
                is LoadState.NotLoading -> {}
                is LoadState.Error -> {
                    val error = state.error
                    // A 401 raises the shared token-invalid flag, and other errors are printed. An
                    // `AppException` with any other status is ignored here.
                    if (error is AppException) {
                        if (error.status == 401) {
                            eventViewModel.tokenInvalid.value=true
                        }
                    }else{
                        error.printStackTrace()
                    }
                }

            }
        }

        //StateLayout控制
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadstate ->
                val state = loadstate.refresh
                val state1 = loadstate.append
                LogUtils.d("collect==refresh===$state")
                LogUtils.d("collect==append===$state1")
                // `isRefreshing` makes the StateLayout decision once per refresh. Loading sets it,
                // and the next NotLoading or Error clears it and picks error, empty or content
                // from the item count.
                when (state) {
                    is LoadState.Loading -> {
                        isRefreshing = true
                        //判断是第一页就刷新 显示加载状态
                        if (adapter.itemCount == 0) {
                            mViewBinding.stateLayout.showLoading(null, false, false)
                        }
                    }

                    is LoadState.NotLoading, is LoadState.Error -> {
                        //刷新后列表为空
                        if (isRefreshing) {
                            isRefreshing = false
                            if (state is LoadState.Error) {
                                //刷新出错，但是列表未加载状态
                                if (adapter.itemCount == 0) {
                                    // This refresh failed and nothing is cached, so the error view
                                    // with its retry button is shown.
                                    mViewBinding.stateLayout.showError()
                                } else {
                                    // The refresh failed but older items remain, so they stay
                                    // visible.
                                    mViewBinding.stateLayout.showContent()
                                }
                            } else {
                                //刷新后面为空
                                if (adapter.itemCount == 0) {
                                    mViewBinding.stateLayout.showEmpty()
                                } else {
                                    mViewBinding.stateLayout.showContent()
                                }
                            }

                        }else{
                            // Reached when no refresh was pending, so the content is shown.
                            mViewBinding.stateLayout.showContent()
                        }
                    }
                }
            }
        }
        // The observer is tied to the view lifecycle. The fragment at index N reacts only to
        // the code 100 + N, e.g. the fragment at index 2 refreshes on 102.
        coinModel.actionInt.observe(viewLifecycleOwner) { cType ->
            when (cType) {
                100 + position -> adapter.refresh()
                else -> {}
            }
        }
        // This observer uses the fragment's own lifecycle, and only a true value triggers a
        // refresh.
        eventViewModel.balanceHasChange.observe(this) {
            if (it) {
                //钱包金额改变刷新列表
                adapter.refresh()
            }
        }
    }

    /**
     * Starts false, so a state that arrives before any refresh Loading goes straight to
     * showContent.
     */
    var isRefreshing = false
    override fun createObserver() {

    }

    /**
     * Created on first access and kept for the fragment's life, so the listeners above and
     * `loadRefresh` share one adapter.
     */
    val adapter: BalanceAdapter by lazy {
        BalanceAdapter()
    }
    lateinit var viewModel: BalanceListModel

    /**
     * Returns null; list data comes from `viewModel`, created in `createOpenViewModel`.
     */
    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    override fun lazyLoadData() {
    }

    override fun loadData() {

    }
    fun loadRefresh() {
        // Each PagingData emitted by the cached flow replaces the adapter's current data.
        lifecycleScope.launch {
            viewModel.loadData(getParams()).collect { data ->
                adapter.submitData(data)
            }
        }
    }

    companion object {
        /**
         * Putting the position in the arguments lets it survive fragment recreation, since the
         * framework restores the bundle.
         */
        fun newInstance(position: Int): BalanceFragment {
            val args = Bundle()
            args.putInt("position",position)
            val fragment = BalanceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
