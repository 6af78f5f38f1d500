/*
 * Builds the paged coin stream, with one CoinSource per position, cached in viewModelScope.
 */
package com.zalbelor.user.coin

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.bean.CoinBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import kotlinx.coroutines.flow.Flow

class CoinListModel(application: Application) : BasePagingViewModel<CoinBean>(application) {

    override fun loadData(params: HashMap<String, Any>?): Flow<PagingData<CoinBean>> {
        // params needs a "position" entry that parses as an Int; otherwise "null".toInt() throws.
        return Pager(PagingDefaults.defaultConfig, pagingSourceFactory = {
            CoinSource(params?.get("position").toString().toInt())
        }).flow.cachedIn(viewModelScope)
    }
}
