/*
 * Runs a paged list: refresh fetches page 1 and loadMore the next page, both through the
 * subclass's getBaseData inside requestWithLoadingCallbacks, posting lists and success flags to
 * LiveData for observers. pageNum is the state the two paths share.
 */
package com.alvotia.base.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvotia.base.bean.BaseListBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.net.ApiListResponse
import com.alvotia.http.AppException

abstract class BaseListViewModelOne<T>(application: Application) : BaseViewModel(application) {

    var refreshData: MutableLiveData<MutableList<T>> = MutableLiveData()

    var loadMoreData: MutableLiveData<MutableList<T>> = MutableLiveData()

    var refreshSuccess: BooleanLiveData = BooleanLiveData()

    var loadMoreSuccess: BooleanLiveData = BooleanLiveData()

    /**
     * Next page for loadMore: a refresh with data sets it to 2, and each load-more with data
     * raises it by one, so after page 2 is loaded it becomes 3.
     */
    var pageNum = 1

    var refreshing: BooleanLiveData = BooleanLiveData()

    /**
     * Fresh requests send 1 under both keys; otherwise both keys carry pageNum.
     */
    open fun getParams(isFresh: Boolean): HashMap<String, Any> {
        val rootMap = hashMapOf<String, Any>()
        if (isFresh) {
            rootMap["page"] = 1
            rootMap["pageNum"] = 1
        } else {
            rootMap["page"] = pageNum
            rootMap["pageNum"] = pageNum
        }
        return rootMap
    }

    abstract suspend fun getBaseData(isFresh: Boolean): ApiListResponse<T>

    //刷新
    open fun refresh() {
        requestWithLoadingCallbacks({
            getBaseData(true)
        }, {
           refreshing.value=false
            if (it?.data != null) {
                pageNum = 2
                refreshData.value = it.data as MutableList<T>
            } else {
                // Null data still posts an empty list, so observers clear what they show.
                refreshData.value = arrayListOf()
            }
            refreshSuccess.value = true
        }, {
            refreshing.value=false
            refreshSuccess.value = false
            ToastUtils.showShort(it.msg)
        })
    }

    open fun refreshNeedAnimal(){
        refreshing.value =true
    }

    open fun loadMore(){
        requestWithLoadingCallbacks({
            getBaseData(false)
        }, {
            if (it?.data != null) {
                pageNum++
                loadMoreData.value = it.data as MutableList<T>
            }
            // Reported true even when null data meant nothing was posted.
            loadMoreSuccess.value = true
        }, {
            loadMoreSuccess.value = false
            ToastUtils.showShort(it.msg)
        })
    }
}
