/*
 * Loads comment pages for the paging library by calling listOrderComments with the given map plus
 * a page number, starting at page 1. An empty page stops forward paging, and a failed response or
 * any exception becomes LoadResult.Error.
 */
package com.zalbelor.user.comment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.CommentBean
import com.alvotia.http.ApiResponse
import com.alvotia.http.AppException

class CommentSource(val map: HashMap<String, Any>?) : PagingSource<Int, CommentBean>() {
    /**
     * With no refresh key, a refresh arrives with a null key and so restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentBean> =
        try {
            val page = params.key ?: 1
            // Page 1 has no previous key; page 3 gives prevKey 2.
            val prevKey = if (page > 1) page - 1 else null
            // A non-null map is used itself, not copied, so the page entry is written into the
            // caller's map and replaced on every load.
            val requestMap = map ?: hashMapOf()
            requestMap["page"] = page
            val resultBean: ApiResponse<List<CommentBean>> =
                UserRepository.getApi().listOrderComments(requestMap)
            if (resultBean.isSuccess)
                LoadResult.Page(
                    data = resultBean.responseData,
                    prevKey = prevKey,
                    nextKey = if (resultBean.responseData.isEmpty()) null else page + 1
                ).apply {
                    LogUtils.e("pre$prevKey===nextKey${nextKey}")
                }
            else LoadResult.Error(AppException(resultBean.responseCode,resultBean.responseMsg,""))
        } catch (e: Exception) {
            LogUtils.e("Exception====" + e.localizedMessage)
            LoadResult.Error(e)
        }
}
