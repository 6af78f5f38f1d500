/*
 * Paging source that loads a store's goods page by page, with integer keys starting at 1. Each
 * load builds an outer request map holding the page and the type "goods". It also builds an inner
 * filter map (store id, sort type, and a sort order for price sorting). The filter map is
 * serialized to JSON, encoded by StringEncoder, Base64-encoded and stored under "params". A
 * successful response becomes a Page, and a failed response or any thrown exception becomes a
 * LoadResult.Error.
 */
package com.zalbelor.goods.store

import android.util.Base64
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.GoodSearchBean
import com.alvotia.http.AppException
import codec.StringEncoder

class StoreGoodsSource(
    private val storeId: String,
    private val sort_type: String,
    private val sortOrder: Int = 0): PagingSource<Int, GoodSearchBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodSearchBean> {
        try {
            // The first load has no key, so it starts at page 1.
            val pageIndex = params.key ?: 1
            val paramsString = hashMapOf<String, Any>().apply {
                put("page",pageIndex)//当前页码
                put("type","goods")
            }


            val newParams = hashMapOf<String, Any>().apply {
                put("store_id",storeId)
                put("sort_type",sort_type)
                // sort_order is sent only for price sorting: sortOrder 0 gives "asc", and any
                // other value gives "desc".
                if(sort_type=="goods_price"){
                    put("sort_order",if (sortOrder == 0) "asc" else "desc")
                }

            }
            val jssonString=GsonUtils.toJson(newParams)
            LogUtils.e("encode before $jssonString")
            // NO_WRAP keeps the Base64 text on one line with no inserted newline characters.
            val encode64= Base64.encodeToString(StringEncoder.encode(jssonString), Base64.NO_WRAP)
            LogUtils.e("encode after $encode64")
            paramsString["params"] = encode64

            val searchSource = GoodsClient.getService().searchAllGoods(  paramsString)

            // Page 1 has no previous key, and page 3 gets 2.
            val preKey = if (pageIndex > 1) pageIndex - 1 else null
            var nextKey :Int?=null
            if (searchSource.isSuccess) {
                // A null or empty list leaves nextKey null, which tells Paging to stop appending.
                if (searchSource.responseData?.data?.isNotEmpty() == true) {
                    nextKey = pageIndex + 1
                }
                LogUtils.e("pre$preKey===nextKey$nextKey")

                return LoadResult.Page(
                    data =searchSource.responseData?.data ?: emptyList(),
                    prevKey = preKey,
                    nextKey = nextKey
                )
            } else {
                // A non-success response is wrapped with its code and message, so the adapter's
                // load state sees an error instead of an empty page.
                return LoadResult.Error(
                    AppException(searchSource.responseCode,searchSource.responseMsg,"")
                )
            }

        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")

            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GoodSearchBean>): Int? {
        LogUtils.d("getRefresh======="+state.anchorPosition)
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            LogUtils.d("getRefresh======="+state.anchorPosition)
            // Picks the page nearest the anchor. A page with prevKey 2 gives 3, and the first
            // page, whose prevKey is null, gives nextKey 2 minus 1 = 1. If both keys are null,
            // refresh restarts from page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
