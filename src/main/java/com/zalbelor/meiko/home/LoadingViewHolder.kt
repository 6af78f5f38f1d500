/*
 * Footer view holder that maps a Paging LoadState onto three views of the load-more layout:
 * loading, failed and end.
 */
package com.zalbelor.meiko.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.alvotia.base.databinding.BaseViewLoadMoreBinding

class LoadingViewHolder(val baseViewLoadMoreBinding: BaseViewLoadMoreBinding) :
    RecyclerView.ViewHolder(baseViewLoadMoreBinding.root) {

    /**
     * Each branch hides two views and shows one, so exactly one is visible after any call. Every
     * NotLoading state shows the end view, whether or not more pages remain.
     */
    fun bindNetWorkStatus(loadingStatus: LoadState) {
        when (loadingStatus) {
            is LoadState.Error -> {
                baseViewLoadMoreBinding.loadMoreLoadingView.visibility = View.GONE
                baseViewLoadMoreBinding.loadMoreLoadEndView.visibility = View.GONE
                baseViewLoadMoreBinding.loadMoreLoadFailView.visibility = View.VISIBLE
            }

            is LoadState.NotLoading -> {
                baseViewLoadMoreBinding.loadMoreLoadingView.visibility = View.GONE
                baseViewLoadMoreBinding.loadMoreLoadFailView.visibility = View.GONE
                baseViewLoadMoreBinding.loadMoreLoadEndView.visibility = View.VISIBLE
            }

            is LoadState.Loading -> {
                baseViewLoadMoreBinding.loadMoreLoadEndView.visibility = View.GONE
                baseViewLoadMoreBinding.loadMoreLoadFailView.visibility = View.GONE
                baseViewLoadMoreBinding.loadMoreLoadingView.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Inflates with the parent's context but does not attach to the parent, because
         * RecyclerView attaches the root itself.
         */
        fun create(parent: ViewGroup): LoadingViewHolder {
            val binding = BaseViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context))
            return LoadingViewHolder(binding)
        }
    }
}
