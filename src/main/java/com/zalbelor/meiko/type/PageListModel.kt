/*
 * Turns request parameters into a HomePaySource and exposes its paged goods as a flow cached in
 * the view model scope.
 */
package com.zalbelor.meiko.type

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.meiko.bean.HomeGoodBean
import com.zalbelor.meiko.home.HomePaySource
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import kotlinx.coroutines.flow.Flow

class PageListModel(application: Application) : BasePagingViewModel<HomeGoodBean>(application) {
    override fun loadData(param: HashMap<String, Any>?): Flow<PagingData<HomeGoodBean>> {
        // The factory runs for each new paging source, so param is read again every time; param
        // must be non-null and label a Boolean, while a missing type becomes the text null.
        return Pager(PagingDefaults.defaultConfig, null) {
            val type = "${param!!["type"]}"
            val label = param!!["label"] as Boolean
            val parentId = "${param!!["parentId"]}"
            HomePaySource(type, label, parentId)
        }.flow.cachedIn(viewModelScope)
    }
}
