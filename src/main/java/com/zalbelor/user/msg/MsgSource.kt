/*
 * Supplies pages of messages to Paging by requesting numbered pages from the user API, starting at
 * page 1 when no key is given. A successful response becomes a page keyed one below and one above
 * the requested number. A failed response or a thrown exception becomes a load error.
 */
package com.zalbelor.user.msg

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.MsgBean
import com.alvotia.http.AppException

class MsgSource : PagingSource<Int,MsgBean>() {

    override fun getRefreshKey(state: PagingState<Int, MsgBean>): Int? {
        // Returning null makes every refresh start again from page 1.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MsgBean> {
        try {
            val nextPageNumber = params.key ?: 1
            val repoResponse = UserRepository.getApi().listMessages(nextPageNumber)

            // Page 3 gives 2, while page 1 gives null, so nothing is requested before the first
            // page.
            val prePageNumber = if (nextPageNumber > 1) nextPageNumber - 1 else null

            return if (repoResponse.isSuccess) {
                val data = repoResponse.responseData
                // Page 4 with items gives next key 5, and an empty or missing list ends appending.
                val nextKey = if (repoResponse.responseData == null || data.isNullOrEmpty()) null
                else nextPageNumber + 1
                LogUtils.e("pre${prePageNumber}===nextKey${nextKey}")
                LoadResult.Page(data, prePageNumber, nextKey)
            } else {
                LoadResult.Error(AppException(repoResponse.responseCode, repoResponse.responseMsg,""))
            }
        } catch (e :Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            return LoadResult.Error(e)
        }
    }
}
