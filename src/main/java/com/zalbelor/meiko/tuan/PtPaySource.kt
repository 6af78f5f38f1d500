/*
 * Loads product pages from getProductList, numbering pages from 1 and sending the page, class_id
 * and category_id with each request. A successful response with items yields the next page number
 * as its key, while an empty or missing list ends appending. Unsuccessful responses and thrown
 * exceptions both become LoadResult.Error. getRefreshKey rebuilds a page number near the user's
 * current scroll position.
 */
package com.zalbelor.meiko.tuan

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.ApiClient
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.http.AppException

class PtPaySource(val type: String, val category_id: String) : PagingSource<Int, ProductBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductBean> {
        return try {
            val nextPageNumber = params.key ?: 1

            val map = HashMap<String, Any>()
            map["page"] = nextPageNumber
            map["class_id"] = type
            map["category_id"] = category_id
            val baseResponse = ApiClient.getApi().getProductList(map)
            // Page 1 has no previous key, so backward loading stops there; page 3 points back to
            // 2.
            var prePage = if (nextPageNumber > 1) nextPageNumber - 1 else null
            if (baseResponse.isSuccess()) {
                var nextPage: Int? = null
                // If page 4 returns items, the next key is 5; if it returns an empty or null list,
                // the next key stays null and paging ends.
                if (!(baseResponse.responseData == null || baseResponse.responseData == null || baseResponse.responseData!!.isEmpty())) {
                    nextPage = nextPageNumber + 1
                }
                LogUtils.e("pre$prePage===nextKey$nextPage")
                LoadResult.Page(
                    baseResponse.responseData ?: emptyList(),
                    prePage ,
                    nextKey = nextPage
                )
            } else {
                // The server's code and message are wrapped so the error state can carry them.
                LoadResult.Error<Int, ProductBean>(AppException(baseResponse.responseCode, baseResponse.responseMsg, ""))
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            // Network or parsing failures become an error result instead of propagating out of
            // load.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProductBean>): Int? {
        var refreshKey: Int? = null
        LogUtils.d("getRefresh=======${state.anchorPosition}")
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            LogUtils.d("getRefresh=======${state.anchorPosition}")
            // If the anchor's page has prevKey 2, the refresh key is 3. For the first page,
            // prevKey is null and nextKey 2 gives 1.
            refreshKey = anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
        return refreshKey
    }

}
