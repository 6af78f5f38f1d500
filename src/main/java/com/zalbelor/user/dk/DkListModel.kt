/*
 * Exposes a paged stream of DkBean items whose PagingSource is picked from the "position" entry of
 * the given map, read through its string form as an Int; the Pager flow is cached in
 * viewModelScope so collectors share the pages already loaded.
 */
package com.zalbelor.user.dk

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.bean.DkBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import kotlinx.coroutines.flow.Flow

class DkListModel (application: Application) : BasePagingViewModel<DkBean>(application) {
    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<DkBean>> {
        return Pager(
            config = PagingDefaults.defaultConfig,
            pagingSourceFactory = { DkSource(map?.get("position").toString().toInt()) }
        ).flow.cachedIn(viewModelScope)
    }
}
