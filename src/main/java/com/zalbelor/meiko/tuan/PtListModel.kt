/*
 * Turns the parameter map into a paging stream of products, creating a new PtPaySource for each
 * source generation and caching the pages in viewModelScope so they outlive collector restarts.
 */
package com.zalbelor.meiko.tuan

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import kotlinx.coroutines.flow.Flow

class PtListModel(application: Application) : BasePagingViewModel<ProductBean>(application) {
    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<ProductBean>> {
        val flow = Pager(config = PagingDefaults.defaultConfig) {
            // The map must not be null. Both values are passed as strings, so an int class_id of 3
            // becomes "3".
            PtPaySource(map!!["class_id"].toString(),map["category_id"].toString())
        }.flow.cachedIn(viewModelScope)

        return flow
    }
}
