/*
 * Exposes paged goods for one class id by wrapping HomePaySource in a Pager, with label false and
 * an empty parent id.
 */
package com.zalbelor.meiko.home

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalbelor.meiko.bean.HomeGoodBean
import com.alvotia.base.viewModel.BaseViewModel

import kotlinx.coroutines.flow.Flow

class ListViewModel(application: Application) : BaseViewModel(application) {

    fun getList(type: String): Flow<PagingData<HomeGoodBean>> {
        // Each call builds a new Pager. cachedIn keeps loaded pages in viewModelScope, so a new
        // collector reuses them. The first load asks for 8 items and later loads ask for 4, with
        // prefetch at 6.
        return Pager(
            config = PagingConfig(pageSize = 4, prefetchDistance = 6,
            enablePlaceholders = false, initialLoadSize = 8),
                    pagingSourceFactory = { HomePaySource(type) }
        ).flow.cachedIn(viewModelScope)
    }
}
