/*
 * Supplies the message pager and runs read and delete requests. On success it publishes the
 * affected id through readId or delId. On failure it puts the error message in hintMsg.
 */
package com.zalbelor.user.msg

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.MsgBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlinx.coroutines.flow.Flow

class MsgModel(application: Application) :
    BasePagingViewModel<MsgBean>(application) {
    var readId: IntLiveData = IntLiveData()
    var delId: IntLiveData = IntLiveData()
    val selectMsg = MutableLiveData<MsgBean>()

    /**
     * The map argument is ignored. cachedIn keeps loaded pages in viewModelScope, so collecting
     * again after a configuration change reuses them.
     */
    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<MsgBean>> {
        return Pager(
            PagingDefaults.defaultConfig
        ) { MsgSource() }.flow.cachedIn(viewModelScope)
    }

    fun read(c: Int) {
        // The request receives the id as a string, and success publishes the requested id c, not
        // anything taken from the response.
        requestWithLoadingCallbacks({ UserRepository.getApi().readMessages(c.toString()) }, { id ->
            readId.value = c
        }, {
            hintMsg.value = it.msg
        })
    }

    fun selectMsg(item: MsgBean) {
        selectMsg.value = item
        // Only an unread item (is_read 0) triggers a read request. Already-read items are just
        // selected.
        if (item.is_read == 0) {
            read(item.id)
        }
    }

    fun delMsg(c: Int) {
        requestWithLoadingCallbacks({ UserRepository.getApi().deleteMessages(c) }, { r ->
            delId.value = c
        }, {
            hintMsg.value = it.msg
        })
    }
}
