/*
 * Wraps the selected cart items in a PostCarBean and sends them to the goods service's selectCart
 * call, returning the server's calculation response.
 */
package com.zalbelor.goods.car

import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.CarCalculateBean
import com.zalbelor.goods.bean.CarPostBean
import com.zalbelor.goods.bean.PostCarBean
import com.alvotia.http.BaseResResponse

internal suspend fun CalculateCartRequest(cards: ArrayList<CarPostBean>): BaseResResponse<CarCalculateBean?> {
    return GoodsClient.getService().selectCart(PostCarBean(cards))
}
