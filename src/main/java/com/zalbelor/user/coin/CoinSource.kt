/*
 * Feeds pages of coin records to Paging by mapping the numeric type to a category string and
 * asking the user API for one page at a time. Pages are numbered from 1, and each loaded page
 * links to the page before it and the page after it. An unsuccessful response or any thrown
 * exception becomes a LoadResult.Error.
 */
package com.zalbelor.user.coin

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.CoinBean
import com.alvotia.http.ApiResponse
import com.alvotia.http.AppException

class CoinSource(val type: Int) : PagingSource<Int, CoinBean>() {


    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CoinBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoinBean> {
        try {
            val page = params.key ?: 1

            val option = hashMapOf<String, Int>("page" to page)
            val result: ApiResponse<*> = UserRepository.getApi().coinList(
                if (type == 0) {
                    "all"
                } else if (type == 1) {
                    "zc"
                } else {
                    "sr"
                }, page
            )
            val pre = if (page > 1) page - 1 else null

            return if (result.isSuccess) {
                val mValues = result.responseData as List<CoinBean>
                // An empty page ends paging: page 3 with no items gives nextKey null, while page 3
                // with items gives 4.
                val nextKey = if (mValues.isNullOrEmpty()) {
                    null
                } else {
                    page + 1
                }
                LogUtils.e("pre$pre===nextKey$nextKey")
                LoadResult.Page(mValues, pre, nextKey)
            } else {
                LoadResult.Error(AppException(result.responseCode, result.responseMsg, ""))
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            return LoadResult.Error(e)
        }
    }
}
