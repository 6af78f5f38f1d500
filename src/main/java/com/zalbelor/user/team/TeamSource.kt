/*
 * Fetches team members page by page, sending the page number to the user API and turning the
 * response into a Page with neighbouring keys, or into an Error when the response fails or the
 * call throws.
 */
package com.zalbelor.user.team

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.TeamUserBean
import com.alvotia.http.ApiResponse
import com.alvotia.http.AppException

class TeamSource : PagingSource<Int, TeamUserBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TeamUserBean> {
        return try {
            // A null key means an initial or refreshed load, which starts at page 1.
            val nextPage = params.key ?: 1
            val apiHashMap = hashMapOf<String, Any>()
            apiHashMap["page"] = nextPage
            val response: ApiResponse<List<TeamUserBean>> =
                UserRepository.getApi().listTeamUsers(apiHashMap)
            val prevKey = if (nextPage > 1) nextPage - 1 else null
            val nextKey =
                if (response.isSuccess()) {
                    // Only a non-empty successful page gets a next key. For example, page 3 with
                    // items gives prevKey 2 and nextKey 4, while an empty page 3 gives nextKey
                    // null, so appending stops.
                    if (response.responseData.isNullOrEmpty()) null else {
                        nextPage + 1
                    }
                } else {
                    null
                }

            if (response.isSuccess()) {
                LogUtils.e("pre${prevKey}===nextKey$nextKey")
                // A success with no data is an empty last page.
                LoadResult.Page(response.responseData ?: emptyList(), prevKey, nextKey)
            } else {
                LoadResult.Error(
                    throwable = AppException(
                        errCode = response.responseCode,
                        errMsg = response.responseMsg, ""
                    )
                )
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")

            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart at page 1 instead of near the visible items.
     */
    override fun getRefreshKey(state: PagingState<Int, TeamUserBean>): Int? {
        return null
    }
}
