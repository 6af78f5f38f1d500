/*
 * Loads cart pages from the goods service, starting at page 1. It flattens each store's cart list
 * into one list of Cart rows, and each row is stamped with that store's id, name, logo and user
 * id. An unsuccessful response becomes an AppException error result, and a thrown exception is
 * logged and returned as an error.
 */
package com.zalbelor.goods.car

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.blankj.utilcode.util.LogUtils
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.CarResponseBean
import com.zalbelor.goods.bean.Cart
import com.alvotia.http.AppException

class CarSource() : PagingSource<Int, Cart>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Cart> {
        return try {
            val page = params.key ?: 1
            val response = GoodsClient.getService().getCartList(page)
            // Page 1 has no previous key.
            val prevKey = if (page > 1) page - 1 else null
            val nextKey: Int? = if (response.isSuccess) {
                val data = response.responseData as CarResponseBean
                // Paging stops once current_page × per_page exceeds total. For example, page 3
                // with 10 per page and 25 items gives 30 > 25, so there is no next key. With
                // exactly 20 of 20 items, another page is still requested.
                if (data.current_page * data.per_page > data.total) null
                else page + 1
            } else null
            if (response.isSuccess) {
                LogUtils.e("pre${prevKey}===nextKey${nextKey}")
                LoadResult.Page(
                    arrayListOf<Cart>().apply {
                        (response.responseData as CarResponseBean).data.forEach { store ->
                            store.cart_list.forEach { cart ->
                                cart.store_id = store.store_id
                                cart.store_name = store.store_name
                                cart.store_logo = store.store_logo
                                cart.user_id = store.user_id
                                add(cart)
                            }
                        }
                    },
                    prevKey,
                    nextKey
                )
            } else {
                val exception =
                    AppException(response.responseCode, response.responseMsg, "")
                LoadResult.Error(exception)

            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Cart>): Int? {
        // There is no refresh key, so a refresh reloads from page 1.
        return null
    }

}
