/*
 * Loads DkBean pages from the dkList API for a PagingSource keyed by page number, starting at 1,
 * with the constructor's type choosing the filter argument. A response that is not a success and
 * any thrown exception both end as LoadResult.Error, so the paging library reports them as load
 * errors.
 */
package com.zalbelor.user.dk

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.DkBean
import com.alvotia.http.AppException

class DkSource(val type: Int) : PagingSource<Int, DkBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DkBean> {
        try {
            //目前显示从第一页开始请求
            val currentKey = params.key ?: 1

            val map = HashMap<String, Any>()
            map.put("page", currentKey)
            // type 0 sends an empty filter, 1 sends "1", and any other value sends "0".
            val response = UserRepository.getApi().dkList(if (type==0) "" else if (type==1) "1" else "0", page = currentKey)
            val prevKey = if (currentKey > 1) currentKey - 1 else null

            if (response.isSuccess) {
                val list = response.responseData
                //目前nextKey 与 prevKey 是通过判定
                //本次数据responseData可是不为空来判断null的
                val nextKey = if (list.isNullOrEmpty()) {
                    null
                } else {
                    currentKey+1
                }
                LogUtils.e("pre" + prevKey + "===nextKey" + nextKey)
                return PagingSource.LoadResult.Page(list, prevKey, nextKey)
            } else {
                return LoadResult.Error(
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
     * Returning null makes every refresh call load with a null key, so it starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DkBean>): Int? {
        return null
    }

}
