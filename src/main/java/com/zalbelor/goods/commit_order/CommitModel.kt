/*
 * Backs an order-confirmation screen for either one product or a set of cart items: it loads the
 * default address, fetches an order preview and then submits the order through GoodsClient. The
 * single-product flow starts with loadOneDetail, which stores oneBean, and the cart flow starts
 * with loadCarGoods, which fills carGoods, carPostBeanData and totalPrice. createOrder picks the
 * flow by whether oneBean is set, and both paths read selectAddress, so an address must be chosen
 * first. Results reach the UI through LiveData: loadStatus becomes 3 after a loaded preview and 1
 * once retries run out, with the error text in hintMsg.
 */
package com.zalbelor.goods.commit_order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.AttrCommit
import com.zalbelor.goods.bean.CarCommitBean
import com.zalbelor.goods.bean.CommitResponseBean
import com.zalbelor.goods.bean.MakeSurePostBean
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.bean.PostCommitCarBean
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class CommitModel(application: Application) : BaseViewModel(application) {
    init {
        loadDefaultAddress()
    }

    //地址
    val defaultAddress = MutableLiveData<AddressBean>()

    //选中的
    val selectAddress = MutableLiveData<AddressBean>()

    //状态
    val loadStatus = IntLiveData()

    //单个的时候
    val oneCommitResponse = MutableLiveData<CommitResponseBean>()

    var oneRemark = StringLiveData()

    /**
     * Set by loadOneDetail; while it is non-null, createOrder takes the single-product path and
     * ignores cart data.
     */
    var oneBean: PostBodyBeanNew? = null

    //提交订单的时候返回
    var orderBean = MutableLiveData<OrderBean>()

    //购物车提交的时候返回
    val carOrderBean = MutableLiveData<List<OrderBean>>()

    //购物车的情况
    var carGoods = MutableLiveData<List<CommitResponseBean>>()

    //购物车需要post的
    var carPostBeanData = MutableLiveData<List<CarCommitBean>>()

    //商品总价
    var totalPrice = StringLiveData()

    fun loadDefaultAddress() {
        requestWithLoadingCallbacks({
            GoodsClient.getService().getDefaultAddress()
        }, success = {
            if (it != null) defaultAddress.value = it
        })
    }

    /**
     * Retry counter for loadOneDetail: with the limit of 3, one request is tried at most four
     * times before the error is shown.
     */
    var time = 0

    //单个的
    fun loadOneDetail(bean: PostBodyBeanNew, isFirst: Boolean = true, showLoading: Boolean = false) {
        // the retry counter restarts only on a first (non-retry) request
        if (isFirst) time = 0
        oneBean = bean
        requestWithLoadingCallbacks({
            GoodsClient.getService().prepareOrder(bean)
        }, {
            oneCommitResponse.value = it
            totalPrice.value = it!!.total_price
            loadStatus.value = 3
        }, {
            if (time < 3) {
                time++
                loadOneDetail(bean, false, showLoading)
            } else {
                hintMsg.value = it.msg
                loadStatus.value = 1
            }
        }, showLoading)
    }

    //获取购物车的提交订单页面
    fun loadCarGoods(ids: String) {
        requestWithLoadingCallbacks({
            GoodsClient.getService().getCartSettlement(ids)
        }, success = {
            carGoods.value = it!!
            var postBeanList = mutableListOf<CarCommitBean>()
            var totalPriceTemp = 0.0
            it.forEach {bean ->
                var beanTemp = CarCommitBean(bean.cart_id, (bean.attr[0] as AttrCommit).num.toInt(), "")
                postBeanList.add(beanTemp)
                // Summed through DoubleUtil, so item totals "10.5" and "2.25" give 12.75,
                // published as "12.75".
                totalPriceTemp = DoubleUtil.add(totalPriceTemp, bean.total_price.toDouble()).toDouble()
            }
            totalPrice.value = totalPriceTemp.toString()
            carPostBeanData.value = postBeanList
            loadStatus.value = 3
        }, {
            if (carTimes < 4) {
                carTimes++
                loadCarGoods(ids)
            } else {
                hintMsg.value = it.msg
                loadStatus.value = 1
            }
        })
    }

    /**
     * Shared by every loadCarGoods call and only increased in this class, so the limit of 4
     * retries counts across all calls on this model.
     */
    var carTimes = 0

    fun setNewRemark(id: Int, remark: String) {
        // Edits the beans in place without reassigning the LiveData, so observers are not
        // notified, and the new remark goes out when carCreateOrder posts the list.
        carPostBeanData.value?.forEach {
            if (it.id == id) it.remark = remark
        }

    }

    fun createOrder() {
        if (oneBean == null) {
            // A null or empty cart list means nothing is submitted.
            if (carPostBeanData.value != null && !carPostBeanData.value!!.isEmpty()) carCreateOrder()
        } else {
            requestWithLoadingCallbacks({
                // Reads selectAddress with !!, so this throws if no address has been selected.
                val bean = MakeSurePostBean(oneBean!!.goods_id, selectAddress.value!!.id, oneRemark.value, oneBean!!.attr, oneBean!!.type, oneBean!!.product_id)
                GoodsClient.getService().createOrder(bean)
            }, success = {
                orderBean.value = it
            }, error = {
                hintMsg.value = it.msg
            })
        }
    }

    private fun carCreateOrder() {

        requestWithLoadingCallbacks({
            GoodsClient.getService().createCartOrder(PostCommitCarBean(selectAddress.value!!.id, carPostBeanData.value!!))
        }, success = {
            getEventViewModel().goodShpCarUpdate.value = true
            carOrderBean.value = it
        }, error = {
            hintMsg.value = it.msg
        })
    }
}
