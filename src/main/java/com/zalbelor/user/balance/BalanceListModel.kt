/*
 * Supplies the paged balance list for one position, building a `Pager` whose source is a
 * `BalanceSource` for the requested position and caching its flow in the view-model scope.
 */
package com.zalbelor.user.balance

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.bean.BalanceBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import kotlinx.coroutines.flow.Flow

class BalanceListModel(application: Application) :
    BasePagingViewModel<BalanceBean>(application) {


    /**
     * With null params or no "position" key, `toString()` yields "null" and `toInt()` throws. The
     * factory builds a new source on each refresh, and `cachedIn` shares the loaded pages with
     * later collectors.
     */
    override fun loadData(params: HashMap<String, Any>?): Flow<PagingData<BalanceBean>> {
        return Pager(
            PagingDefaults.defaultConfig,
            pagingSourceFactory = {
                BalanceSource(params?.get("position").toString().toInt())
            }
        )
            .flow
            .cachedIn(viewModelScope)
    }
}
