/*
 * Supplies pages of balance records to a Paging list, one API call per load, filtered by the type
 * given at construction. Page keys are page numbers starting at 1, and a rejected reply or any
 * thrown exception becomes an Error.
 */
package com.zalbelor.user.balance

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.BalanceBean
import com.alvotia.http.AppException
import java.util.ArrayList
import java.util.HashMap

/* 列表分页处理
 */
class BalanceSource(val type: Int) : PagingSource<Int, BalanceBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BalanceBean> {
        return try {
            val currentPage = params.key ?: 1
            val params = HashMap<String, Int>().apply {
                put("page", currentPage)
            }
            val response = UserRepository.getApi().balanceList(
                when (type) {
                    0 -> ""
                    1 -> "1"
                    else -> "0"
                }, currentPage
            )
            // Page 1 has no previous key; page 3 gets 2.
            val preKey = if (currentPage > 1) currentPage - 1 else null
            //设置下一页页码
            if (response.isSuccess()) {
                val list = response.responseData
                // An empty page ends paging: if page 4 comes back empty, nextKey is null and page
                // 5 is never requested.
                val nextKey = if (list.isEmpty()) {
                    null
                } else {
                    currentPage.plus(1)
                }
                LogUtils.e("pre$preKey===nextKey$nextKey")
                LoadResult.Page(list, preKey, nextKey)
            } else {
                LoadResult.Error(AppException(response.responseCode, response.responseMsg, ""))
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====" + e.localizedMessage)
            return LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, params.key is null on refresh, so reloading starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, BalanceBean>): Int? = null
}
