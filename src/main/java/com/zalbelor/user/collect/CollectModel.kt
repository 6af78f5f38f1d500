/*
 * Holds the state for a favorites list that can enter an edit mode. loadData feeds the list by
 * wrapping a new CollectSource in a Pager whose flow is cached in viewModelScope. cancelCollect
 * removes favorites on the server and records the removed ids in hasDelIds. The LiveData fields
 * pass edit-mode, select-all and confirm events between the screen and its list.
 */
package com.zalbelor.user.collect

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.HistoryBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlinx.coroutines.flow.Flow

class CollectModel(application: Application) : BasePagingViewModel<HistoryBean>(application) {

    val showEdt = BooleanLiveData() //列表是否处于编辑状态

    val actionSelectAll = IntLiveData() //全选view事件

    val actionSure = IntLiveData() // 编辑完成view事件

    val statusSelectAll = BooleanLiveData() //全选状态变更

    //删除结果
    val hasDelIds = MutableLiveData<String>()

    /**
     * 取消收藏
     */
    fun cancelCollect(ids: String) {
        // On success the ids are appended comma-separated, so hasDelIds collects every removal
        // made through this model, e.g. "3" then "5,6" gives "3,5,6"; the event flag then tells
        // observers that user info changed.
        requestWithLoadingCallbacks(block = {
            UserRepository.getApi().cancelFavorites(ids, "goods")
        }, success = {
            hasDelIds.value = if (TextUtils.isEmpty(hasDelIds.value)) {
                ids
            } else {
                "${hasDelIds.value},${ids}"
            }

            //更新收藏数量
            getEventViewModel().userInfoHasUpdate.value = true
        })
    }

    /**
     * The has argument is ignored; each call builds a new Pager.
     */
    override fun loadData(has: HashMap<String, Any>?): Flow<PagingData<HistoryBean>> {
        return Pager(PagingDefaults.defaultConfig, null) {
            CollectSource()
        }.flow.cachedIn( viewModelScope)
    }
}
