/*
 * Loads orders of one status page by page from the goods service for Paging, using page numbers as
 * keys. Each load fetches its page and sets the neighbouring keys. A failed response or a thrown
 * exception becomes an error result.
 */
package com.zalbelor.goods.payOrder

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.OrderResponseBean
import com.alvotia.http.AppException

class OrderSource(val order_status: Int) : PagingSource<Int, OrderResponseBean>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderResponseBean> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            val response = GoodsClient.getService().getOrderList(order_status,nextPageNumber)
            // Page 1 has no previous key, so paging never asks for page 0.
            val prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null
            if (response.isSuccess){
                val responseData = response.responseData
                // An empty or null page ends appending. For example, page 3 with data gives next
                // key 4.
                val nextKey =
                    if (responseData.isNullOrEmpty()) {
                        null
                    } else {
                        nextPageNumber + 1
                    }
                LoadResult.Page(
                    data = responseData,
                    prevKey = prevKey,
                    nextKey = nextKey
                )

            }else{
                LoadResult.Error(AppException(response.responseCode,response.responseMsg,""))

            }

        } catch (e: Exception) {
            LogUtils.e("Exception====" + e.localizedMessage)
            LoadResult.Error(e)
        }
    }


    override fun getRefreshKey(state: PagingState<Int, OrderResponseBean>): Int? {
        // With null, a refresh loads with a null key, which load maps to page 1.
        return null
    }

}
