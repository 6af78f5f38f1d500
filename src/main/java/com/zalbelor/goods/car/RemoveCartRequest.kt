/*
 * Asks the goods service to remove one cart entry, passing its id as a string.
 */
package com.zalbelor.goods.car

import com.zalbelor.goods.GoodsClient
import com.alvotia.base.entity.EmptyData
import com.alvotia.http.BaseResResponse

internal suspend fun RemoveCartRequest(c: Int): BaseResResponse<List<EmptyData>?> {
    return GoodsClient.getService().removeCart(c.toString())
}
