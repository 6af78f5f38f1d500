/*
 * Base for paged list screens: subclasses supply getBaseData, and refresh and loadMore run it
 * through requestWithLoadingCallbacks, publishing results and success flags on separate LiveData.
 * pageNum tracks the next page to request. refresh asks for page 1 and sets pageNum to 2 when data
 * comes back, while each non-empty load-more adds one. refreshNeedAnimal raises refreshing before
 * a refresh, and both refresh callbacks lower it again.
 */
package com.alvotia.base.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.http.ApiResponse

/**
 * @description  ：列表的viewModel基类
 */
abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    var refreshData: MutableLiveData<MutableList<T>> = MutableLiveData()//刷新的数据返回
    var loadMoreData: MutableLiveData<MutableList<T>> = MutableLiveData()//加载更多的数据返回
    var refreshSuccess = BooleanLiveData()//刷新成功
    var loadMoreSuccess = BooleanLiveData()//加载更多成功
    var pageNum = 1
    var refreshing = BooleanLiveData()//刷新中 用于需要控制入场动画的场景

    /**
     * 请求参数封装集合
     * @param isFresh true：刷新  false：加载更多
     */
    open fun getParams(isFresh: Boolean): HashMap<String, Any> {
        var params = HashMap<String, Any>()
        if (isFresh) {
            params["page"] = 1
            params["pageNum"] = 1
        } else {
            params["page"] = pageNum
            params["pageNum"] = pageNum
        }
        return params

    }

    /**
     * 列表数据请求 返回类型要和泛型T一致
     */
    abstract suspend fun getBaseData(isFresh: Boolean): ApiResponse<List<T>>

    /**
     * 加载更多
     * 最后走通用的 getBaseData
     */
    open fun loadMore() {
        requestWithLoadingCallbacks({ getBaseData(false) }, {
            // An empty page neither advances pageNum nor posts data, yet still reports success, so
            // observers can treat it as the end of the list.
            if (it != null && it.isNotEmpty() == true) {
                pageNum += 1
                loadMoreData.value = it as MutableList<T>
            }
            loadMoreSuccess.value = true
        }, {
            loadMoreSuccess.value = false
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 刷新
     * 最后走通用的 getBaseData
     * refreshing 用于控制入场动画
     */
    open fun refresh() {
        requestWithLoadingCallbacks({ getBaseData(true) }, {
            refreshing.value = false
            if (it != null && it.isNotEmpty()) {
                // Page 1 is now loaded, so the next loadMore requests page 2.
                pageNum = 2
                refreshData.value = it as MutableList<T>
            } else {
                // An empty list is posted so observers clear old items instead of keeping them.
                refreshData.value = ArrayList<T>()
            }
            refreshSuccess.value = true
        }, {
            refreshing.value = false
            refreshSuccess.value = false
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 需要入场动画时使用
     */
    open fun refreshNeedAnimal() {
        // Only raises the flag; the caller still has to call refresh to clear it.
        refreshing.value = true
    }

}
