/*
 * Drives a goods detail screen: it fetches details through GoodsClient's service, stores the
 * result in LiveData and reports failures through hintMsg. loadDetail or loadPtDetail must finish
 * first, because adding to cart and collecting read the loaded detail, and product mode also reads
 * the goodId that only loadPtDetail sets.
 */
package com.zalbelor.goods.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.PostBodyBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import com.alvotia.base.viewModel.getEventViewModel

class GoodsViewModel(application: Application) : BaseViewModel(application) {
    var goodsDetailBena = MutableLiveData<GoodsDetailBean>()
    val isCollect = BooleanLiveData()
    var isProduct = BooleanLiveData()
    var goodId = IntLiveData()
    val loadStatus = IntLiveData()
    //添加购物车
    fun addShopCar(data:ArrayList<WhoBean>,isProduct:Boolean = false) {
        requestWithLoadingCallbacks({
            GoodsClient.getService().addCart(
                PostBodyBean(
                    if (isProduct) goodId.value!! else
                        goodsDetailBena.value!!.id,
                    if (isProduct) "product" else "goods",
                    data
                )
            )
        }, {
            hintMsg.value = "添加成功"
            getEventViewModel().goodShpCarUpdate.value = true
        }, {
            hintMsg.value = it.msg
        })
    }

    //收藏商品
    fun collectGoods() {
        val value = goodsDetailBena.value
        // Nothing happens when no detail has loaded yet.
        value?.let { it ->
            if (isProduct.value?:false){
                hintMsg.value = "该商品暂不支持收藏"
                return
            }
            requestWithLoadingCallbacks({
                GoodsClient.getService().getFavorites(it.id, "goods")
            }, {
                // The response's is_true becomes the new collected state.
                isCollect.value = it!!.is_true
                getEventViewModel().userInfoHasUpdate.value = true
            }, {
                hintMsg.value = it.msg
            })
        }
    }

    //加载商品详情
    fun loadDetail(id: Int) {

        requestWithLoadingCallbacks({
            GoodsClient.getService().getGoodsDetail(id)

        }, {
            goodsDetailBena.value = it
            // Success sets loadStatus to 3 and failure to 1; loadPtDetail uses the same values.
            loadStatus.value = 3

        }, {
            hintMsg.value = it.msg
            loadStatus.value = 1
        })
    }

    //加载拼团商品团详情
    fun loadPtDetail(id: Int) {
        goodId.value = id
        requestWithLoadingCallbacks({
            GoodsClient.getService().getProductDetail(id)

        }, {
            goodsDetailBena.value = it
            loadStatus.value = 3

        }, {
            hintMsg.value = it.msg
            loadStatus.value = 1
        })
    }
}
