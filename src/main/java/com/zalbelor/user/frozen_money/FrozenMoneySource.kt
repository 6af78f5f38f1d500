/*
 * Loads one page of frozen-money coin records per call, using the page number as the key and
 * turning type into a list filter. A non-empty page means another page may follow, and any failed
 * response or thrown exception becomes a LoadResult.Error.
 */
package com.zalbelor.user.frozen_money

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.CoinBean
import com.alvotia.http.AppException

class FrozenMoneySource(
    val type: Int,
) : PagingSource<Int, CoinBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoinBean> {
        return try {
            // A null key means the first load or a refresh, which always starts at page 1 because
            // getRefreshKey returns null.
            val currentPage = params.key ?: 1
            HashMap<String, Any>()["page"] = currentPage
            // type 0 sends "all", 1 sends "zc", and any other value sends "sr"; for example, type
            // 5 also queries "sr".
            val response = UserRepository.getApi().coinList(when(type){
                0 -> "all"
                1 -> "zc"
                else -> "sr"
            }, currentPage, "frozen_money")
            val prevKey = if (currentPage > 1) currentPage - 1 else null
            if (response.isSuccess) {
                val repoItems = response.responseData
                val nextKey =
                    if (repoItems.isNotEmpty()) {
                        currentPage + 1
                    } else {
                        null
                    }
                LogUtils.e("pre${prevKey}===nextKey$nextKey")
                LoadResult.Page(repoItems, prevKey, nextKey)
            } else {
                LoadResult.Error(AppException(response.responseCode,response.responseMsg,""))//出异常此时返回异常类
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CoinBean>): Int? {
        return null
    }
}
