/*
 * Loads one page of keyword results per call from searchProducts, keyed by page number from 1. A
 * successful, non-empty page sets the next key to the page plus one. An empty or missing list ends
 * paging, and a failed response or exception becomes LoadResult.Error.
 */
package com.zalbelor.goods.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.GoodSearchBean
import com.alvotia.http.AppException

class SearchPtSource(val type: String) : PagingSource<Int, GoodSearchBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodSearchBean> {
        return try {

            // key 为空时从第 1 页开始
            val pageIndex = params.key ?: 1
            val args = HashMap<String, Any>()

            args["page"] = pageIndex
            args["keywords"] = type

            val service = GoodsClient.getService()
                .searchProducts(args)

            // Page 1 gets a null prevKey, so paging never loads backwards past it; page 3 gives 2.
            val pre = if (pageIndex > 1) pageIndex - 1 else null

            val nextKey = if (service.isSuccess) {
                val l = service.responseData
                var nextPage: Int? = null
                // For example, page 2 with items gives nextKey 3, and an empty page gives null, so
                // no more pages are appended.
                if (!l?.data.isNullOrEmpty()) {
                    nextPage = pageIndex + 1
                }
                LogUtils.e("pre$pre===nextKey$nextPage")
                return LoadResult.Page(
                    data = l.data,
                    prevKey = pre,
                    nextKey = nextPage
                )
            } else {
                // The server's code and message go into AppException so Paging reports an error
                // state.
                LoadResult.Error<Int, GoodSearchBean>(AppException(service.responseCode, service.responseMsg, ""))
            }
            nextKey

        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            LoadResult.Error(e)
        }
    }

    //去取刷新逻辑
    override fun getRefreshKey(state: PagingState<Int, GoodSearchBean>): Int? {
        LogUtils.d("getRefresh=======${state.anchorPosition}")

        val anchorPosition = state.anchorPosition ?: return null
        var closestPageToPosition = state.closestPageToPosition(anchorPosition)
        LogUtils.d("getRefresh=======${state.anchorPosition}")
        // 取页码键
        return closestPageToPosition?.prevKey?.plus(1) ?: closestPageToPosition?.nextKey?.minus(1)
    }

}
