/*
 * Loads recommended products for Paging one page at a time, starting at page 1 and sending the
 * page number as the "page" request field.
 */
package com.zalbelor.meiko.ping

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.ApiClient
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.http.AppException

class PingSource : PagingSource<Int, ProductBean>() {

    // 此方法指定刷新时加载哪个页面
    override fun getRefreshKey(state: PagingState<Int, ProductBean>): Int? {
        // Returning null makes a refresh start again from an absent key, which load turns into
        // page 1.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductBean> {
        val nextPage = params.key ?: 1
        return try {
            val map = hashMapOf<String, Any>()
            map["page"] = nextPage
            val response = ApiClient.getApi().getRecommendProducts(map)
            // 如果 nextPage 组件大于 1，则返回上一页组件
            val preKey = if (nextPage > 1) nextPage - 1 else null
            if (response.isSuccess()) {
                // 数据为空时没有下一页
                val nextKey = if (response.responseData.isNullOrEmpty()) {
                    null
                } else {
                    // Example: page 3 with data gives prev 2 and next 4. Page 1 gives prev null.
                    // An empty page gives next null.
                    nextPage + 1
                }
                LogUtils.e("pre$preKey===nextKey$nextKey")
                LoadResult.Page(response.responseData, preKey, nextKey)
            } else {
                // A non-success response becomes an error result carrying the server code and
                // message. A thrown exception is caught below and also returned as an error, so
                // load does not throw.
                LoadResult.Error(AppException(response.responseCode, response.responseMsg, ""))
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            LoadResult.Error(e)
        }
    }
}
