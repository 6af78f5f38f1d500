/*
 * Shows one tab's paged DkBean list, chosen by a position passed in the arguments. initWidget
 * reads the position, gets a DkListModel keyed by that position, wires the paging adapter and a
 * load-state footer into the RecyclerView, and then starts collecting paged data. Load-state
 * updates move the state layout between loading, error, empty and content views and flag 401
 * failures. An activity-shared DkModel can ask this tab to refresh. The position must be set
 * before the view model or params are read.
 */
package com.zalbelor.user.dk

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserFragmentCoinBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.http.AppException
import io.mtc.common.widget.ItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DkFragment: BaseViewFragment<UserFragmentCoinBinding>(R.layout.user_fragment_coin) {
    /**
     * Scoped to the activity, so every DkFragment in the same activity shares one DkModel
     * instance.
     */
    val coinModel: DkModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }
    /**
     * DkAdapterProvider is itself a () -> DkAdapter, so it is passed straight to lazy; the adapter
     * is built on first access.
     */
    val adapter: DkAdapter by lazy(DkAdapterProvider)
    lateinit var viewModel: DkListModel
    var isRefreshing = false

    var position = 0
    /**
     * Built fresh on each read from the current position; for example, position 3 gives
     * {position=3}.
     */
    val params: HashMap<String, Any>
        get() {
            val params = hashMapOf<String, Any>()
            params["position"] = position
            return params
        }

    /**
     * Never null despite the type. For position 2 it is "2" followed by the fully qualified class
     * name, which gives each tab its own key.
     */
    val viewmodelKey: String?
        get() = position.toString() + DkFragment::class.java.name

    fun createOpenViewModel(): DkListModel {
        // Stored in this fragment's ViewModelStore under the position key, so separate tabs get
        // separate DkListModel instances.
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(
            viewmodelKey.toString(), DkListModel::class.java)
        return viewModel
    }
    companion object {
        fun newInstance(
            position: Int,
        ): DkFragment {
            val fragment = DkFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments=bundle
            return fragment
        }
    }
    override fun lazyLoadData() {
    }

    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        getArguments()?.let {
            // Stays 0 when no arguments were set. This must run before createOpenViewModel and
            // loadRefresh, because both the key and params depend on position.
            position = it.getInt("position")
        }
        viewModel = createOpenViewModel()
        val layoutManager = LinearLayoutManager(requireContext())
        with(mViewBinding.recyclerView) {
            this.layoutManager = layoutManager
            // 设置适配器，使用 ConcatAdapter 将 DataAdapter 和 LoadStateAdapter 组合在一起
            val footerAdapter = BaseLoadFooterAdapter { this@DkFragment.adapter.retry() }

            // Isolated view types give the item adapter and the footer adapter separate view-type
            // ranges inside the combined adapter.
            val concatAdapter = ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(),
                this@DkFragment.adapter,
                footerAdapter
            )
            // Only the append state goes to the footer, so it reflects next-page loading and
            // errors, and its retry re-runs the failed load.
            this@DkFragment.adapter.addLoadStateListener { loadState ->
                footerAdapter.loadState = loadState.append
            }
            this.adapter = concatAdapter

            val spaceItemDecoration = ItemDecoration(
                requireContext(),
                R.drawable.base_item_decoration
            )
            addItemDecoration(spaceItemDecoration)

            // 解决notify刷新闪烁问题
            (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
        }
        loadRefresh()
        mViewBinding.stateLayout.setRetryIds(R.id.error_retry)
        mViewBinding.stateLayout.onRefresh {
            adapter.refresh()
        }.showLoading()
        adapter.addLoadStateListener { loadStates ->
            // 加载状态处理
            when (val refresh = loadStates.refresh) {
                is LoadState.Loading -> {

                }

                is LoadState.NotLoading -> {

                }

                is LoadState.Error -> {

                    // A 401 AppException raises the shared token-invalid flag; any other refresh
                    // error is only printed.
                    when (val error = refresh.error) {
                        is AppException -> {
                            if (error.status == 401) {
                                eventViewModel.tokenInvalid.value = true
                            }
                        }

                        else -> {
                            error.printStackTrace()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                //loadStates 可以获取到底部加载状态，头部加载状态（这样就可以判断下拉刷新状态，和分页状态）
                LogUtils.d("collect==refresh===" + loadStates.refresh)
                LogUtils.d("collect==append===" + loadStates.append)
                // Empty means the refresh finished without error and produced no rows.
                val isEmpty = loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0
                // isRefreshing records that a refresh load was seen, so the final view is chosen
                // once when it ends. For example, a first load with zero items shows loading, then
                // shows the empty view on NotLoading with itemCount 0. A refresh error while rows
                // are already shown keeps the content.
                if (loadStates.refresh is LoadState.Loading) {
                    isRefreshing = true
                    if (adapter.itemCount == 0) {
                        mViewBinding.stateLayout.showLoading(refresh = false)
                    }
                } else {
                    if (isRefreshing) {
                        isRefreshing = false
                        if (loadStates.refresh is LoadState.Error && adapter.itemCount == 0) {
                            mViewBinding.stateLayout.showError()
                        } else if (isEmpty) {
                            mViewBinding.stateLayout.showEmpty()
                        } else {
                            mViewBinding.stateLayout.showContent()
                        }
                    } else {
                        // States with no preceding refresh, such as append-only changes, just show
                        // content.
                        mViewBinding.stateLayout.showContent()
                    }
                }
            }
        }
        // This observer is tied to the view lifecycle, so it stops when the fragment's view is
        // gone. Action value 100 + position refreshes only this tab.
        coinModel.actionInt.observe(viewLifecycleOwner, Observer {
            if (it != null && it==100+position){
                adapter.refresh()
            }
        })
    }

    override fun createObserver() {

    }

    override fun loadData() {

    }


    /**
     * Called once from initWidget; later reloads go through adapter.refresh() rather than a new
     * collection. Collection runs in the fragment's lifecycleScope, and each PagingData emission
     * is passed to submitData.
     */
    fun loadRefresh() {
        lifecycleScope.launch {
            viewModel.loadData(
                params
            )
                .collect {
                    adapter.submitData(it)
                }
        }
    }

}
