/*
 * Shows one paged coin list chosen by a tab position. initWidget reads the position from the
 * arguments, gets a CoinListModel kept under a per-position key, and passes its PagingData flow
 * into the adapter, which sits ahead of a load-more footer in a ConcatAdapter. The append state
 * drives the footer, and the refresh state drives stateLayout through the isRefreshing flag. A
 * refresh error with status 401 sets the shared tokenInvalid flag, and the activity-scoped
 * CoinModel can force a reload by posting 100 plus this fragment's position.
 */
package com.zalbelor.user.coin

import android.os.Bundle
import androidx.fragment.app.activityViewModels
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CoinFragment() : BaseViewFragment<UserFragmentCoinBinding>(R.layout.user_fragment_coin) {
    lateinit var viewModel: CoinListModel
    var position = 0
    val adapter: CoinAdapter by lazy { CoinAdapter() }
    /**
     * Rebuilt on each read, so it always carries the current position; CoinListModel turns the
     * "position" entry back into an Int.
     */
    val params
        get() = hashMapOf<String, Any>(
            "position" to position
        )


    override fun initWidget(savedInstanceState: Bundle?) {
        arguments?.let {
            // With no "position" argument, getInt returns 0.
            position = it.getInt("position")
        }

        // Must run after position is read, because viewmodelKey includes the position.
        viewModel = createOpenViewModel()
        val manager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.layoutManager = manager

        val footAdapter = BaseLoadFooterAdapter(retry = {
            adapter.retry()
        })
        // Isolated view types keep the coin rows and the footer from sharing view type ids.
        val mAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .build(),
            adapter,
            footAdapter
        )

        // Only the append state goes to the footer; the refresh state is handled further down.
        adapter.addLoadStateListener {
            footAdapter.loadState = it.append
        }

        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.recyclerView.addItemDecoration(
            ItemDecoration(requireContext(), R.drawable.base_item_decoration)
        )
        (mViewBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        // Starts collecting pages before stateLayout shows its loading view, so the first refresh
        // state can replace that view.
        loadRefresh()
        mViewBinding.stateLayout.setRetryIds(R.id.error_retry)
        mViewBinding.stateLayout.onRefresh {
            adapter.refresh()
        }.showLoading()

        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading, is LoadState.NotLoading -> {
                }
                is LoadState.Error -> {
                    when ((it.refresh as LoadState.Error).error) {
                        is AppException -> when (((it.refresh as LoadState.Error).error as AppException).status) {
                            // Only status 401 is acted on here; other AppException statuses are
                            // ignored.
                            401 -> eventViewModel.tokenInvalid.value = true
                        }
                        else -> (it.refresh as LoadState.Error).error.printStackTrace();
                    }
                }
            }
        }

        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                val refresh = loadState.refresh //源数据加载状态
                val append = loadState.append  //加载更多数据状态
                LogUtils.d("collect==refresh===$refresh")
                LogUtils.d("collect==append===$append")
                if (refresh is LoadState.Loading) {
                    isRefreshing = true
                    // A refresh over rows that already exist keeps them on screen instead of
                    // showing the loading view.
                    if (adapter.itemCount == 0) {
                        //如果是下拉控件在刷新，此时页面数据为空，页面显示加载视图
                        mViewBinding.stateLayout.showLoading(refresh = false)
                    }
                } else {
                    //如果是下拉控件或者页面在刷新,此时页面加载完成
                    if (isRefreshing) {
                        isRefreshing = false
                        // For example, NotLoading with 0 items shows the empty view, Error with 0
                        // items shows the error view, and Error with rows already loaded keeps the
                        // content.
                        val isEmpty =
                            (refresh is LoadState.NotLoading && adapter.itemCount == 0)//数据加载完成，并且页面数据为空
                        if (refresh is LoadState.Error && adapter.itemCount == 0) {
                            //数据加载失败，并且页面数据为空，页面显示错误视图
                            mViewBinding.stateLayout.showError()
                        } else {
                            if (isEmpty)
                            //数据加载完成，并且页面数据为空,页面显示空视图
                                mViewBinding.stateLayout.showEmpty()
                            else
                            //数据加载完成，并且页面数据不为空,页面显示内容视图
                                mViewBinding.stateLayout.showContent()
                        }
                    } else {
                        mViewBinding.stateLayout.showContent()
                    }
                }
            }
        }


        // Tied to the view lifecycle, so this observer is removed when the view is destroyed.
        coinModel.actionInt.observe(viewLifecycleOwner) {
            if (it != null) {
                // For example, at position 2 only the value 102 refreshes this list; other
                // positions and null are ignored.
                if (it == 100 + position) {
                    adapter.refresh()
                }
            }
        }
    }


    fun loadRefresh() {
        // Each call starts a new collector in the fragment's lifecycleScope; submitData suspends
        // while the adapter consumes that generation.
        lifecycleScope.launch {
            viewModel.loadData(params)
                .collect { data ->
                    adapter.submitData(data)
                }
        }
    }


    fun createOpenViewModel(): CoinListModel {
        val viewModelProvider = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )
        // The key joins position and class name, for example
        // "2com.zalbelor.user.coin.CoinFragment", so each position gets its own CoinListModel in
        // this fragment's store.
        val openModel =
            viewModelProvider.get(viewmodelKey.toString(), CoinListModel::class.java)
        return openModel
    }

    val viewmodelKey: String?
        get() = "${position}${CoinFragment::class.java.name}"

    /**
     * Scoped to the activity, so every CoinFragment in it observes the same actionInt.
     */
    val coinModel: CoinModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    /**
     * Set when refresh enters Loading and cleared after the first non-loading refresh state is
     * handled.
     */
    var isRefreshing = false

    override fun lazyLoadData() {
    }


    override fun createObserver() {
    }

    override fun loadData() {
    }


    override fun getFragmentViewModel(): BaseViewModel? = null


    companion object {
        fun newInstance(position: Int): CoinFragment {
            // Storing the position in the arguments keeps it in the fragment's arguments, where
            // initWidget reads it.
            val args = Bundle().apply {
                putInt("position", position)
            }
            return CoinFragment().apply {
                arguments = args
            }
        }
    }
}
