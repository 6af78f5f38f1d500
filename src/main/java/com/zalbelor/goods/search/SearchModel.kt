/*
 * Holds the search keyword and builds paged results. Each loadData call makes a new Pager that
 * uses SearchPtSource when isPt is true and SearchSource otherwise. cachedIn keeps loaded pages in
 * viewModelScope so re-collection replays them.
 */
package com.zalbelor.goods.search

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.BaseViewModel

class SearchModel(application: Application) : BaseViewModel(application) {

    val searchKey = StringLiveData()

    /**
     * A null initial key makes the source start at page 1.
     */
    fun loadData(key: String, isPt: Boolean = false) = Pager(
        PagingDefaults.defaultConfig, null
    ) {

        if (isPt) {
            SearchPtSource(key)
        } else {
            SearchSource(key)
        }

    }.flow.cachedIn(viewModelScope)

}
