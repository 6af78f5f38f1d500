package com.alvotia.base.ui.paging

import android.app.Application
import androidx.paging.PagingData
import com.alvotia.base.viewModel.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * View model of a paged list: the pages for the given request parameters.
 */
abstract class BasePagingViewModel<T : Any>(application: Application) : BaseViewModel(application) {
    /**
     * map is null when no request parameters are given; BasePagingActivity always passes null.
     */
    abstract fun loadData(map: HashMap<String, Any>?): Flow<PagingData<T>>
}
