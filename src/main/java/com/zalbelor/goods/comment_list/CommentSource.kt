/*
 * Loads one page of comments per call for a fixed goods id and type, using 1-based page numbers as
 * keys. A page is returned only when the response reports success. Another page is offered only
 * when that response also carries items. Request failures and thrown exceptions both become
 * LoadResult.Error, so Paging shows an error state rather than crashing.
 */
package com.zalbelor.goods.comment_list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.CommentBean
import com.alvotia.http.AppException

class CommentSource(val goodId: Int, val type: String) : PagingSource<Int, CommentBean>() {
    /**
     * Returning null makes a refresh call load with a null key, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentBean> {
        try {
            val currentPage = params.key ?: 1
            val response = GoodsClient.getService().getGoodsComments(goodId, currentPage, type)
            // For example, page 3 with items gives nextKey 4; an empty list or failed response
            // gives null and ends appending.
            val nextPage = if ((response.isSuccess && !response.responseData.isNullOrEmpty())) {
                currentPage + 1
            } else {
                null
            } // null 不在尝试加载下一页了
            // Page 1 gives prevKey null, so nothing is prepended; page 3 gives 2.
            val previousPage = if (currentPage > 1) (currentPage - 1) else null
            if (response.isSuccess) {
                LogUtils.e("pre${previousPage}===nextKey${nextPage}")
                return LoadResult.Page(
                    data = response.responseData,
                    prevKey = previousPage,
                    nextKey = nextPage
                )
            } else {
                // The server's code and message are carried in the error so the UI can show them.
                return LoadResult.Error(
                    AppException(
                        response.responseCode,
                        response.responseMsg,
                        ""
                    )
                )
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            // Any exception thrown by the request is returned as an error result instead of
            // propagating.
            return LoadResult.Error(e)
        }
    }
}
