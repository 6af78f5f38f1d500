/*
 * Loads pages of HomeGoodBean for the Paging library from the searchGoods endpoint. Each load
 * sends the page number, a goods or label type, and an encoded, Base64-wrapped JSON body with the
 * class id, plus the label id when label is true. A successful response becomes a Page with
 * neighbouring keys, and any failure becomes LoadResult.Error.
 */
package com.zalbelor.meiko.home

import android.util.Base64

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.ApiClient
import com.zalbelor.meiko.bean.HomeGoodBean
import com.alvotia.http.AppException

import codec.StringEncoder

import java.util.HashMap

class HomePaySource(val type: String, val label: Boolean = false, val parentId: String = "") :
    PagingSource<Int, HomeGoodBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeGoodBean> {
        try {
            // Paging passes a null key on the first load, so numbering starts at 1. The key must
            // be read here, because the next line shadows params with the request map.
            val page = params.key ?: 1
            val params = HashMap<String, Any>()
            params["page"] = page
            params["type"] = if (label) "label" else "goods"
            LogUtils.e("pageType===page2====$type")
            val body1 = hashMapOf("class_id" to type);
            if(label){
                body1["label_id"] = parentId
            }
            val encode =
                String(Base64.encode(StringEncoder.encode(GsonUtils.toJson(body1)), Base64.NO_WRAP))
            LogUtils.e("encode${encode}")
            params["params"] = encode
            val response = ApiClient.getApi().searchGoods(params)
            // Page 1 gets no previous key, which stops prepending there; page 3 gets prevKey 2.
            var pre: Int? = if (page > 1) page - 1 else null
            if (response.isSuccess()) {
                // A null or empty list ends paging with a null nextKey; otherwise page 3 leads to
                // page 4. loadSize is never sent, so the server decides the page size.
                var nextKey =
                    if (response.responseData?.data == null || response.responseData?.data?.isEmpty() == true) null else page + 1
                LogUtils.e("pre${pre}===nextKey${nextKey}")
                return LoadResult.Page(
                    response.responseData?.data ?: emptyList(),
                    pre,
                    nextKey
                )
            } else {
                // A non-success response keeps its code and message, so the UI sees it through the
                // load state.
                return LoadResult.Error(
                    AppException(
                        response.responseCode,
                        response.responseMsg,
                        ""
                    )
                )
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            return LoadResult.Error(e)
        }

    }

    /**
     * Page keys are consecutive, so the anchor page's key can be derived: prevKey 2 gives 3, and
     * for page 1 (prevKey null, nextKey 2) it gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HomeGoodBean>): Int? {
        LogUtils.d("getRefresh=======${state.anchorPosition}")
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            LogUtils.d("getRefresh=======${state.anchorPosition}")
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
