/*
 * Loads goods search results page by page for the paging library. Each request sends the page
 * number plus a params value built from the keyword: the keyword map is turned into JSON, passed
 * through StringEncoder.encode, then Base64-encoded without line breaks. A successful response
 * becomes a page with neighbouring keys, and a failed response or any thrown exception becomes an
 * error result.
 */
package com.zalbelor.goods.search

import android.util.Base64
import androidx.paging.PagingSource
import androidx.paging.PagingState
import codec.StringEncoder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.GoodSearchBean
import com.alvotia.http.AppException

class SearchSource( val type:String): PagingSource<Int, GoodSearchBean>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodSearchBean> {

        try {
        // The first load has no key, so paging starts at page 1.
        val getPage = params.key ?: 1

        val map = HashMap<String, Any>()
        map["page"] = getPage

        val hashMap= hashMapOf(
            "keywords" to type,
        )

        val json = GsonUtils.toJson(hashMap)
        val base64 = StringEncoder.encode(json )
        val encodeToString = Base64.encodeToString(base64, Base64.NO_WRAP)
        LogUtils.e("encode$encodeToString")
        map["params"] =encodeToString
        val searchResult =
            GoodsClient.getService().searchAllGoods(
                map
            )
        // Page 1 has no previous page; page 3 gets previous key 2.
        val preKey = if (getPage > 1) getPage - 1 else null

        return if (searchResult.isSuccess()) {
            // An empty or missing list ends paging: page 3 with items gives next key 4, while page
            // 3 with no items gives null.
            val resKey = if (searchResult.responseData?.data.isNullOrEmpty()) null else getPage + 1
            LogUtils.e("pre$preKey===nextKey$resKey")
            LoadResult.Page(
                data = searchResult.responseData!!.data,
                prevKey = preKey, // 上一页的key
                nextKey = resKey, // 下一页的key
            )
        } else {
            LoadResult.Error(
                AppException(searchResult.responseCode,searchResult.responseMsg, "")
            )
        }
        }catch (e:Exception){
            // Any exception, including a failing network call or a missing response body, is
            // turned into an error result instead of escaping.
            LogUtils.e("Exception====${e.localizedMessage}")
            return LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, GoodSearchBean>): Int? {
        LogUtils.d("getRefresh=======${state.anchorPosition}")
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            LogUtils.d("getRefresh=======${state.anchorPosition}")
            // The refresh key is the anchor page's own number: previous key 2 gives 3, and on page
            // 1 the next key 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    }
}
