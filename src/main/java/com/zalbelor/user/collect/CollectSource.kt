/*
 * Loads the favorites list one page per request for Paging, using 1-based page numbers as keys. A
 * page whose size equals per_page means more may follow, while a shorter page ends the list. A
 * failed response and any thrown exception both become LoadResult.Error, so the Pager shows an
 * error state instead of the exception escaping.
 */
package com.zalbelor.user.collect

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.HistoryBean
import com.alvotia.http.AppException

class CollectSource : PagingSource<Int, HistoryBean>() {

    /**
     * Returning null means a refresh starts again from page 1 rather than near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryBean> {
        return try {
            //加载的页数 不传默认第一页
            val nextPageNumber = params.key ?: 1
            var map = HashMap<String, Any>()
            map["page"] = nextPageNumber
            //请求数据
            val response = UserRepository.getApi().collectList(page = nextPageNumber)
            if (response.isSuccess) {
                // 处理当前页数据
                val data = response.responseData
                // 计算下一页页码，如果当前页是最后一页，则返回null
                val nextKey = if (data.per_page == data.data.size) {
                    nextPageNumber + 1
                } else {
                    null
                }

                // Page 1 gets no previous key, so prepending stops there.
                val prevPageNumber = if (nextPageNumber > 1) {
                    nextPageNumber - 1
                } else {
                    null
                }
                LogUtils.e("pre" + prevPageNumber + "===nextKey" + nextKey)
                LoadResult.Page(
                    data = data.data,
                    prevKey = prevPageNumber,
                    nextKey = nextKey
                )
            } else {
                //失败
                LoadResult.Error(
                    AppException(
                        errCode = response.responseCode,
                        errMsg = response.responseMsg,
                        errorMsg = ""
                    )
                )
            }
        } catch (e: Exception) {
            // Network or parsing failures land here and are handed to Paging as an error.
            LogUtils.e("Exception====" + e.localizedMessage)
            // 返回一个表示加载失败的LoadResult.Error对象
            LoadResult.Error(e)
        }
    }
}
