/*
 * Shows a paged list of coin entries for one tab position, with a state layout that switches
 * between loading, empty, error and content views. The position comes from the fragment arguments.
 * It picks a per-position list view model and is sent as the only load parameter. The pages from
 * that model's flow go into a paging adapter, shown together with a footer. Two load-state
 * watchers react to refreshes: one raises the shared token-invalid flag on a 401, and the other
 * drives the state layout. An activity-scoped model can trigger a refresh from outside.
 */
package com.zalbelor.user.frozen_money

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserFragmentCoinBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.user.coin.CoinAdapter
import com.alvotia.http.AppException
import io.mtc.common.widget.ItemDecoration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FrozenMoneyCoinFragment :
    BaseViewFragment<UserFragmentCoinBinding>(R.layout.user_fragment_coin) {
    /**
     * Scoped to the activity, so every fragment instance observes the same actionInt.
     */
    val coinModel: FrozenMoneyCoinModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }
    lateinit var viewModel: FrozenMoneyCoinListModel

    /**
     * Example: position 2 gives "2" followed by the fully qualified class name, so each position
     * maps to its own model key.
     */
    val viewmodelKey: String?
        get() {
            return position.toString() + FrozenMoneyCoinFragment::class.java.name
        }


    /**
     * Repeated calls with the same key return the existing model from this fragment's store
     * instead of creating a new one.
     */
    fun createOpenViewModel(): FrozenMoneyCoinListModel{
        return ViewModelProvider(this@FrozenMoneyCoinFragment,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(viewmodelKey.toString(), FrozenMoneyCoinListModel::class.java)
    }

    /**
     * A new map is built on each read, holding only the current position.
     */
    val params: HashMap<String, Any>
        get() {
            val p = HashMap<String, Any>()
            p.put("position",position)
            return p
        }

    val adapter: CoinAdapter by lazy { CoinAdapter() }

    var position = 0


    override fun initWidget(savedInstanceState: Bundle?) {
        // This must run before createOpenViewModel and loadRefresh, because both read position.
        // Without arguments, position stays 0.
        arguments?.apply {
            position = getInt("position")
        }

        viewModel = createOpenViewModel()

        val layoutManager = LinearLayoutManager(requireContext())

        mViewBinding.recyclerView.layoutManager = layoutManager

        // The footer's retry calls the adapter's retry, and the listener mirrors the append state
        // so the footer shows progress or errors at the end of the list.
        val footer = BaseLoadFooterAdapter(adapter::retry)
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()
        adapter.addLoadStateListener { footer.loadState = it.append }
        val adapter1 = ConcatAdapter(config, adapter, footer)
        mViewBinding.recyclerView.adapter = adapter1
        mViewBinding.recyclerView.addItemDecoration(
            ItemDecoration(
                requireContext(),
                R.drawable.base_item_decoration
            )
        )
        val itemAnimator: RecyclerView.ItemAnimator? =
            mViewBinding.recyclerView.itemAnimator
        // With change animations off, updated items are rebound in place rather than cross-faded.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        loadRefresh()


        mViewBinding.stateLayout.setRetryIds(R.id.error_retry)
        mViewBinding.stateLayout.onRefresh {
            adapter.refresh()
        }.showLoading()


        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> {}
                is LoadState.NotLoading -> {}
                is LoadState.Error -> {
                    // The safe cast yields null for other error types, so those fall to the branch
                    // that prints the stack trace.
                    val ex = (it.refresh as LoadState.Error).error as? AppException
                    if (ex is AppException) {
                        // Only status 401 is acted on; other AppException statuses are ignored
                        // here.
                        if (ex.status == 401) {
                            eventViewModel.tokenInvalid.value = true
                        }
                    } else {
                        (it.refresh as LoadState.Error).error.printStackTrace()
                    }
                }
            }
        }


        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { first ->
                val refresh = first.refresh
                val append = first.append

                LogUtils.d("collect==refresh===$refresh")
                LogUtils.d("collect==append===$append")


                when (refresh) {
                    is LoadState.Loading -> {
                        isRefreshing = true//只监听下拉刷新的网络状态
                        // The full-screen loader appears only when nothing is displayed yet;
                        // otherwise existing items stay visible during the refresh.
                        if (adapter.itemCount == 0) {
                            mViewBinding.stateLayout.showLoading(null, false, false)
                        }
                    }
                    else -> {
                        // The state layout decides the outcome only on the first non-Loading state
                        // after a refresh. Example: an Error with 0 items shows the error view,
                        // while an Error with items still cached shows content.
                        if (isRefreshing) {
                            isRefreshing = false//只监听下拉刷新的网络状态

                            val isEmpty = refresh is LoadState.NotLoading && adapter.itemCount == 0

                            if (refresh is LoadState.Error && adapter.itemCount == 0) {
                                mViewBinding.stateLayout.showError()
                            } else if (isEmpty) {
                                mViewBinding.stateLayout.showEmpty()
                            } else {
                                mViewBinding.stateLayout.showContent()
                            }
                        } else {
                            mViewBinding.stateLayout.showContent()
                        }
                    }
                }

            }
        }

       // Example: the fragment at position 1 refreshes only when actionInt equals 101.
       coinModel.actionInt.observe(viewLifecycleOwner) { actionInt ->
            if (actionInt != null && actionInt == 100+position) {
                adapter.refresh()
            }
        }

    }

    /**
     * Set on a refresh Loading state and cleared on the next non-Loading state.
     */
    var isRefreshing = false

    fun loadRefresh() {
        // Collection is bound to the fragment's lifecycle scope, so each call starts a separate
        // collector.
        lifecycleScope.launch {
            val parameters = params
            viewModel.loadData(parameters).collect {
                adapter.submitData(it)
            }
        }
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }

    override fun loadData() {


    }

    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    companion object {
        /**
         * The position is stored in the arguments under the same "position" key that initWidget
         * reads back.
         */
        fun newInstance(position: Int): FrozenMoneyCoinFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = FrozenMoneyCoinFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
