/*
 * Builds the comment paging flow, and cachedIn keeps loaded pages in viewModelScope so that
 * collectors share them until the model is cleared.
 */
package com.zalbelor.user.comment

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.bean.CommentBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import kotlinx.coroutines.flow.Flow

class ListModel(application: Application) : BasePagingViewModel<CommentBean>(application) {
    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<CommentBean>> {
        // The factory runs again on each invalidation and gives the same captured map to a fresh
        // CommentSource.
        return Pager(
            config = PagingDefaults.defaultConfig, pagingSourceFactory = {
                CommentSource(map)
            }).flow.cachedIn(
            viewModelScope
        )
    }
}
