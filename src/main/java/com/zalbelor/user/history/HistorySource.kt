/*
 * Loads pages of browsing-history items for the Paging library, one API call per page. Page
 * numbers start at 1, and each load merges the list of every response entry into one page. Paging
 * stops at the first empty page, and both unsuccessful responses and thrown exceptions become
 * LoadResult.Error.
 */
package com.zalbelor.user.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.HistoryBean
import com.alvotia.http.AppException
import java.util.HashMap

class HistorySource : PagingSource<Int, HistoryBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryBean> {
        try {
            // A null key means the first load, which starts at page 1.
            val page = params.key ?: 1
            val maps = HashMap<String, Int>()
            maps.put("page", page)
            val result = UserRepository.getApi().history(page = page)
            // Page 1 has no previous key, so the list never pages back past the start; page 3
            // gives prevKey 2.
            val preKey = if (page > 1) page - 1 else null
            return if (result.isSuccess()) {
                val data: java.util.ArrayList<HistoryBean> = java.util.ArrayList<HistoryBean>()
                result.responseData?.forEach {
                    it.list?.let { it1 -> data.addAll(it1) }
                }
                // Only an empty page ends the list: if page 4 holds 10 items, nextKey is 5, and if
                // page 5 is empty, nextKey is null.
                val nextKey = if (data.isNotEmpty()) page + 1 else null
                LogUtils.e("pre$preKey===nextKey${nextKey}")
                LoadResult.Page(data = data, prevKey = preKey, nextKey = nextKey)
            } else {
                LoadResult.Error(AppException(result.responseCode, result.responseMsg, ""))
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====" + e.localizedMessage)
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryBean>): Int? {
        return null
    }
}
