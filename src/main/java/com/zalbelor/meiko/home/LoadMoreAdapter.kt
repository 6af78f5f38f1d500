package com.zalbelor.meiko.home

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Footer of the home goods grid: loading, failed (tap to retry) or no more. Its view type 333
 * makes it span the grid's width.
 */
class LoadMoreAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder {
        val holder = LoadingViewHolder.create(parent)
        // Retry is wired once, when the holder is created, so rebinding never stacks listeners.
        holder.baseViewLoadMoreBinding.loadMoreLoadFailView.setOnClickListener { retry() }
        return holder
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        holder.bindNetWorkStatus(loadState)
    }

    /**
     * Every load state shares this one view type, so the footer reuses a single holder across
     * states.
     */
    override fun getStateViewType(loadState: LoadState): Int = 333

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Besides loading and error, the footer also stays visible once paging reports the end, to
        // show the no-more state.
        return super.displayLoadStateAsItem(loadState) || (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }
}
