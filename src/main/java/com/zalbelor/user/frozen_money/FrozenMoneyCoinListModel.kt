/*
 * Exposes a paged list of frozen-money coin records by building a FrozenMoneySource whose type
 * comes from the "position" entry of the map passed to loadData.
 */
package com.zalbelor.user.frozen_money

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.bean.CoinBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import kotlinx.coroutines.flow.Flow

class FrozenMoneyCoinListModel(application: Application) :
    BasePagingViewModel<CoinBean>(application) {

    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<CoinBean>> {
        return Pager(
            PagingDefaults.defaultConfig,
            initialKey = null,
            pagingSourceFactory = {FrozenMoneySource(map?.get("position").toString().toInt())},
        ).flow.cachedIn(viewModelScope)
    }
}
