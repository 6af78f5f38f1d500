/*
 * Shows one home tab as a two-column paged goods grid with a load-more footer. initWidget reads
 * the tab type and position from the arguments written by newInstance. It streams the view model's
 * paging data for that type into HomeGoodsAdapter and copies the adapter's append state into the
 * footer. It refreshes when the activity-wide AppMainViewModel signals this tab.
 */
package com.zalbelor.meiko.home

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppHomeListBinding
import com.alvotia.base.ui.BaseVmFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeListFragment : BaseVmFragment<ListViewModel,AppHomeListBinding>() {
    var position :Int =0
    /**
     * This model is scoped to the activity, so every HomeListFragment in it observes the same
     * actionInt.
     */
    val viewModel by activityViewModels<AppMainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    companion object {

        /**
         * initWidget reads both values back and uses 0 when either is missing.
         */
        fun newInstance(type:Int, position:Int) = HomeListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("position", position)
                }
            }

    }

    override fun getLayoutId(): Int = R.layout.app_home_list

    override fun lazyLoadData() {
    }

    override fun initWidget(savedInstanceState: Bundle?) {

        val layout = GridLayoutManager(activity, 2)
        mViewBinding.recyclerView.layoutManager = layout

        val roomAdapter = HomeGoodsAdapter()
        // The footer's retry callback re-runs the goods adapter's failed page load.
        val footerAdapter = LoadMoreAdapter { roomAdapter.retry() }

        val adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            roomAdapter,
            footerAdapter
        )
        mViewBinding.recyclerView.adapter = adapter
        layout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                LogUtils.e("==concatAdapter===_" + adapter.getItemViewType(position))
                // A view type of 333 spans the whole two-column row; all other types, including
                // the goods cards, take one span.
                return if(adapter.getItemViewType(position) == 333)
                 2 else 1
            }
        }

        roomAdapter.addLoadStateListener { loadState ->
            footerAdapter.loadState = loadState.append
            when (loadState.append) {
                is LoadState.Loading -> {
                    //正在加载更多
                    LogUtils.e("=====加载更多")
                }
                is LoadState.NotLoading -> {
                    //加载成功
                    LogUtils.e("=====加载成功")
                }
                is LoadState.Error -> {
                    //加载失败
                    LogUtils.e("=====加载失败")
                }
            }
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    //下拉刷新中
            }
                is LoadState.NotLoading -> {
                    //加载成功
                    LogUtils.e("=====刷新成功")

                }
                is LoadState.Error -> {
                    LogUtils.e("=====刷新失败")
                    //加载失败


                }

            }
        }
        val type = arguments?.getInt("type")?:0
        position = arguments?.getInt("position")?:0
        // Each new PagingData from the flow replaces the previous one in the adapter.
        lifecycleScope.launch {
            mViewModal.getList(type.toString()).collect { roomAdapter.submitData(it) }
        }

        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed.
        viewModel.actionInt.observe(viewLifecycleOwner) {
            // For example, at position 2 only a value of 102 triggers a refresh, and a null value
            // never matches.
            if (it?.toInt() == position + 100) {
                roomAdapter.refresh()
            }
        }
    }
    override fun loadData() {
    }

    override fun createObserver() {

    }
}
