/*
 * Loads goods for one class id, page by page, for Paging 3. Each load sends the page number plus
 * the class id as JSON, passed through StringEncoder and then Base64, under params. Keys are page
 * numbers starting at 1, and a page that returns items gets a next key. Failed responses and
 * thrown exceptions both become LoadResult.Error, so the paging UI treats them as load errors.
 */
package com.zalbelor.meiko.tuan

import androidx.paging.PagingSource
import androidx.paging.PagingState
import codec.StringEncoder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.ApiClient
import com.zalbelor.meiko.bean.HomeGoodBean
import com.alvotia.http.AppException

class PingTuanSource(val type: String) : PagingSource<Int, HomeGoodBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeGoodBean> {
        try {
            // A null key marks the first load, which starts at page 1.
            val nextNumber = params.key ?: 1

            val search = HashMap<String, Any>()
            search["page"] = nextNumber

            val children = HashMap<String, Any?>()
            children["class_id"] = type

            val json = GsonUtils.toJson(children)
            // NO_WRAP keeps the Base64 text on one line, with no newline inside the request value.
            var encode = android.util.Base64.encodeToString(StringEncoder.encode(json), android.util.Base64.NO_WRAP)
            LogUtils.e("encode$encode")
            search["params"] = encode

            val response = ApiClient.getApi().searchGoods(search)

            return if (response.isSuccess) {
                // Page 1 has no previous page; page 3 gives prevKey 2.
                val preKey = if (nextNumber > 1) nextNumber - 1 else null
                var nextKey: Int? = null
                // Only a non-empty page gets nextKey = page + 1, e.g. page 3 gives 4; null or
                // empty data leaves nextKey null, which stops further appends.
                if (response.responseData?.data != null && response.responseData.data.isNotEmpty()) {
                    nextKey = nextNumber + 1
                }
                LogUtils.e("pre$preKey===nextKey$nextKey")


                // A success with no data is an empty last page.
                LoadResult.Page(
                    data = response.responseData?.data ?: emptyList(),
                    prevKey = preKey,
                    nextKey = nextKey
                )
            } else {
                // The server's code and message are carried in AppException, so the error handler
                // can report them.
                LoadResult.Error(
                    AppException(
                        response.responseCode,
                        response.responseMsg,
                        ""
                    )
                )

            }

        } catch (e: Exception) {
            LogUtils.e("Exception====" + e.localizedMessage)
            return LoadResult.Error(e)
        }
    }

    /**
     * Finds the page closest to the last viewed position and rebuilds its key: prevKey + 1, or
     * nextKey − 1 on the first page; e.g. prevKey 2 gives page 3. With no anchor it returns null,
     * so a refresh starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HomeGoodBean>): Int? {
        LogUtils.d("getRefresh=======${state.anchorPosition}")
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            LogUtils.d("getRefresh=======${state.anchorPosition}")
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
