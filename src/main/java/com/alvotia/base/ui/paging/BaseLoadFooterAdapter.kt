/*
 * Load-state footer for a paged list. For each state it shows the loading view, the error view or
 * the end view, or none of them. Tapping the error view calls the retry callback given to the
 * constructor.
 */
package com.alvotia.base.ui.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alvotia.base.databinding.BaseViewLoadMoreBinding

/**
 * Footer of a paged list: loading, failed (tap to retry) or nothing more to load.
 */
class BaseLoadFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<BaseLoadFooterAdapter.FooterHolder>() {

    class FooterHolder(val binding: BaseViewLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterHolder {
        val binding = BaseViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.loadMoreLoadFailView.setOnClickListener { retry() }
        return FooterHolder(binding)
    }

    override fun onBindViewHolder(holder: FooterHolder, loadState: LoadState) {
        // Each view is toggled separately; NotLoading before the end is reached shows none of the
        // three.
        holder.binding.loadMoreLoadingView.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.binding.loadMoreLoadFailView.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        holder.binding.loadMoreLoadEndView.visibility =
            if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) View.VISIBLE else View.GONE
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // By default the footer item appears only for Loading and Error. Also showing it for
        // NotLoading with endOfPaginationReached keeps the end view visible after the last page.
        return super.displayLoadStateAsItem(loadState) || (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }
}
