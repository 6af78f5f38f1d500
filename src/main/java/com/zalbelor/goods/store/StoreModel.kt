/*
 * View model for a store page. It exposes the store details, a load status and a sort type as live
 * data. getList supplies the paged goods flow for a store and sort choice, and loadStoreInfo
 * fetches the store details, updating storeDetail and loadStatus on success or loadStatus and
 * hintMsg on failure.
 */
package com.zalbelor.goods.store

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.GoodSearchBean
import com.zalbelor.goods.bean.StoreDetailInfo
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlinx.coroutines.flow.Flow

class StoreModel(application: Application) : BaseViewModel(application) {

    val storeDetail = MutableLiveData<StoreDetailInfo?>()

    val loadStatus = IntLiveData()

    val sortType = IntLiveData()

    fun getList(
        storeId: String,
        sort_type: String,
        sortOrder: Int
    ): Flow<PagingData<GoodSearchBean>> {
        // Each call builds a new Pager. Its factory creates a fresh StoreGoodsSource with the
        // captured arguments on every refresh, and cachedIn keeps the loaded pages for collectors
        // within viewModelScope.
        return Pager(
            PagingDefaults.defaultConfig,
            pagingSourceFactory = {
                StoreGoodsSource(storeId, sort_type, sortOrder)
            }
        ).flow
            .cachedIn(viewModelScope)
    }

    fun loadStoreInfo(
        storeId: String
    ) {
        requestWithLoadingCallbacks({
            GoodsClient.getService().getStoreDetail(storeId)
        }, {
            // The details are stored before loadStatus changes, so an observer reacting to status
            // 3 can already read them.
            storeDetail.value = it
            loadStatus.value = 3
        }, {
            // On failure, status becomes 1 and the error message goes to hintMsg.
            loadStatus.value = 1
            hintMsg.value = it.msg
        })
    }

}
