/*
 * Supplies the history list as a Pager flow cached in viewModelScope, so later collectors reuse
 * pages that are already loaded.
 */
package com.zalbelor.user.history

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.bean.HistoryBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import kotlinx.coroutines.flow.Flow

class HistoryModel(application: Application) : BasePagingViewModel<HistoryBean>(application) {

    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<HistoryBean>> {
        return Pager(
            PagingDefaults.defaultConfig,
            initialKey = null,
            pagingSourceFactory = ::HistorySource,
        ).flow.cachedIn(viewModelScope)
    }
}
