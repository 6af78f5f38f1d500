/*
 * Holds two streams for the ping screen. The first is a cached paging flow of recommended products
 * backed by PingSource. The second is pingData, a list of PingBean filled by the product-zone
 * request, which starts as soon as the view model is created.
 */
package com.zalbelor.meiko.ping

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.meiko.ApiClient
import com.zalbelor.meiko.bean.PingBean
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.requestWithHintCallback
import kotlinx.coroutines.flow.Flow

class PingViewModel(application: Application) : BasePagingViewModel<ProductBean>(application) {
    val pingData = MutableLiveData<List<PingBean>>()

    init {
        loadType()
    }

    /**
     * Each call builds a new Pager. cachedIn keeps loaded pages in viewModelScope, so collectors
     * that subscribe later can reuse them.
     */
    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<ProductBean>> {
        return Pager(
            config = PagingDefaults.defaultConfig,
            pagingSourceFactory = PingSourceFactory
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Sends an empty parameter map. The second lambda assigns the returned list to pingData.
     */
    fun loadType() {
        requestWithHintCallback({
            val map = HashMap<String, Any>()
            ApiClient.getApi().getProductZone(map)
        }, {
            pingData.value = it
        })
    }
}
