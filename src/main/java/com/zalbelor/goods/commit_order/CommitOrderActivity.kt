/*
 * Shows the order confirmation screen and sends the user on to payment once an order is created.
 * Router-injected fields choose the source of goods: a single item from a detail page goes through
 * loadOneDetail, and cart ids go through loadCarGoods. Observers registered in createObserver map
 * the load status onto the state layout, keep the selected address, show the total, and open the
 * payment route and close this screen when an order result arrives. An order can be created only
 * after an address is selected.
 */
package com.zalbelor.goods.commit_order

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.databinding.GoodsActivityCommitOrderBinding
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/goods/order_commit")
class CommitOrderActivity :
    BaseViewActivity<GoodsActivityCommitOrderBinding>(R.layout.goods_activity_commit_order) {
    /**
     * When this is true, fromDetailData must be non-null, because initWidget and the retry handler
     * both dereference it with !!.
     */
    @Autowired
    @JvmField
    var isFromDetail: Boolean = false

    @Autowired
    @JvmField
    var fromDetailData: PostBodyBeanNew? = null

    /**
     * 我的购物车提交
     */
    @Autowired
    @JvmField
    var cart_ids = ""

    /**
     * 订单类型   拼团   商城
     */
    @Autowired
    @JvmField
    var type = "goods"

    /**
     * 订单 商品ID
     */
    @Autowired
    @JvmField
    var product_id = ""
    val viewModel: CommitModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }
    override fun createObserver() {
        super.createObserver()
        viewModel.loadStatus.observe(this) { status: Int? ->
            when (status) {
                // Status 1 shows the error view and 3 shows content; any other value, including
                // null, leaves the layout unchanged.
                1 -> {
                    mDataBinding.stateLayout.showError()
                }
                3 -> {
                    mDataBinding.stateLayout.showContent()
                }
            }
        }
        eventViewModel.selectAddressBean.observe(this
        ) { bean: AddressBean ->
            if (bean.isClick) {
                // Clearing isClick and re-posting the bean means later deliveries of this stored
                // value, including the one triggered right here, skip this branch.
                bean.isClick = false
                eventViewModel.selectAddressBean.value = bean
                viewModel.selectAddress.value = bean
            }
        }
        // The default address only fills an empty selection, so it never overrides an address the
        // user picked.
        viewModel.defaultAddress.observe(this
        ) { addressBean: AddressBean ->
            if (viewModel.selectAddress.value == null) {
                viewModel.selectAddress.value = addressBean
            }
        }
        viewModel.totalPrice.observe(this
        ) { s: String? -> mDataBinding.tvPriceHint3.text = (s) }
        viewModel.orderBean.observe(this
        ) { bean: OrderBean ->
            //创建订单成功跳转支付
            val bundle = Bundle()
            bundle.putSerializable("orderBean", bean)
            doIntent("/goods/pay_order", bundle)
            finish()
        }
        // Cart checkout can produce several orders, so their ids and numbers are comma-joined; for
        // example, ids 7 and 9 become "7,9". Every entry must be non-null because of the !! calls.
        viewModel.carOrderBean.observe(this
        ) { orderBeans: List<OrderBean?> ->
            val ids =
                orderBeans.joinToString(separator = ",", transform = { it -> "${it!!.order_id}" })
            val orderNos =
                orderBeans.joinToString(separator = ",", transform = { it -> "${it!!.order_no}" })

            // The totals are summed with DoubleUtil.add starting from 0.0; for example, "12.5" and
            // "3.5" give 16.0, which is passed on as "16.0".
            var sum = 0.0
            orderBeans.forEach { i ->
                sum = DoubleUtil.add(sum, i!!.total_price.toDouble()).toDouble()
            }
            //创建订单成功跳转支付
            val bundle = Bundle()
            bundle.putSerializable("ids", ids)
            bundle.putSerializable("total_price", sum.toString())
            bundle.putSerializable("orderNos", orderNos)
            doIntent("/goods/pay_order", bundle)
            finish()
        }
    }

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("确认订单")
        // The transaction puts one fragment into R.id.fragment: the Pt fragment for type
        // "product", the plain one for other detail types, and the cart fragment otherwise.
        val transaction = supportFragmentManager.beginTransaction()
        if (isFromDetail) {
            viewModel.loadOneDetail(fromDetailData!!)
            if ("product" == type) {
                val goodDetailPtFragment = GoodCommitPtFragment()
                transaction.replace(R.id.fragment, goodDetailPtFragment)
            } else {
                val goodDetailFragment = GoodCommitFragment()
                transaction.replace(R.id.fragment, goodDetailFragment)
            }
        } else {
            viewModel.loadCarGoods(cart_ids)
            // false 购物车
            val goodsCarFragment = GoodsCarFragment()
            transaction.replace(R.id.fragment, goodsCarFragment)
        }
        transaction.commit()
        mDataBinding.tvCreateAction.setOnClickListener { v: View? ->
            if (viewModel.selectAddress.value == null) {
                showToast("请先选择地址")
                return@setOnClickListener
            }
            viewModel.createOrder()
        }
        // Retry reloads the same source as the first load and requests the default address only if
        // none has arrived; showLoading switches the layout to loading immediately.
        mDataBinding.stateLayout.onRefresh {
            if (isFromDetail) {
                viewModel.loadOneDetail(fromDetailData!!)
            } else {
                viewModel.loadCarGoods(cart_ids)
            }
            if (viewModel.defaultAddress.value == null) {
                viewModel.loadDefaultAddress()
            }
        }.showLoading()
        mDataBinding.stateLayout.setRetryIds(R.id.error_retry)
    }

    /**
     * Left empty because the data requests are issued from initWidget.
     */
    override fun loadData() {}
}
