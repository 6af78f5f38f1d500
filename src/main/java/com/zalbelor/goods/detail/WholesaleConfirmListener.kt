/*
 * Handles the result of the wholesale dialog opened from GoodDetailActivity, either handing the
 * chosen items to the view model or sending them with the product id to the order page.
 */
package com.zalbelor.goods.detail

import android.os.Bundle
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import java.util.ArrayList

/**
 * Implemented as Function2, so an instance can be passed where DialogWholesale takes a (list,
 * Boolean) callback; invoke only forwards.
 */
internal class WholesaleConfirmListener : Function2<java.util.ArrayList<WhoBean>, Boolean, Unit> {
    private val activity: GoodDetailActivity
    private val detail: GoodsDetailBean

    constructor(activity: GoodDetailActivity, detail: GoodsDetailBean) {
        this.activity = activity
        this.detail = detail
    }

    override fun invoke(
        p1: java.util.ArrayList<WhoBean>,
        p2: Boolean
    ) {
        onWholesaleConfirm(p1, p2)
    }

    fun onWholesaleConfirm(dataval: java.util.ArrayList<WhoBean>, z: Boolean) {
        // True calls addShopCar with the list as it is; false keeps only wholesale_id and buy_num
        // of each item and opens "/goods/order_commit" with isFromDetail set and a PostBodyBeanNew
        // built from detail.id and those items.
        if (z) {
            activity.goodsViewModel.addShopCar(dataval)
        } else {
            val data = ArrayList<WhoBeanNew>()
            dataval.forEach {
                data.add(WhoBeanNew(it.wholesale_id, it.buy_num))
            }
            activity.doIntent(
                "/goods/order_commit",
                Bundle().apply {
                    putBoolean("isFromDetail", true)
                    putSerializable(
                        "fromDetailData", PostBodyBeanNew(
                            detail.id, data
                        )
                    )
                }
            )
        }
    }
}
