/*
 * Shows one order's details: its goods list, a store header and up to three action buttons whose
 * labels and actions depend on the order status. initWidget passes the routed order id to
 * OrderDetailModel and wires up the state layout, the list and the click handlers. createObserver
 * then reacts to the model's LiveData, redrawing the buttons from order_status whenever a detail
 * arrives. A tap on any action button goes to actionTodo, which reads the same order_status and
 * the tapped view's id to pick a route, a confirmation popup or a model call. Popups call back
 * into the model, and a matching order-update event from the shared event model triggers a reload.
 */
package com.zalbelor.goods.order_detail

import com.alvotia.base.AppConstants
import com.alvotia.base.ui.ImageLoader
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.OrderDetailGood
import com.zalbelor.goods.bean.orderDetailToBean
import com.zalbelor.goods.databinding.GoodsActivityOrderDetailBinding
import com.zalbelor.goods.databinding.GoodsItemOrderDetailBinding
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel

/**
 * Registered with ARouter under this path, so other screens open the page by path and pass the
 * order id as an extra.
 */
@Route(path = "/goods/order_detail")
class OrderDetailActivity :
    BaseViewActivity<GoodsActivityOrderDetailBinding>(R.layout.goods_activity_order_detail) {

    /**
     * ARouter injection fills this from the extra named orderId; it stays -1 if nothing is
     * injected. It is copied into the model in initWidget, so injection has to happen before that.
     */
    @Autowired
    @JvmField
    var orderId: Int = -1

    /**
     * AndroidViewModelFactory builds the model with the Application, so OrderDetailModel needs a
     * constructor that takes it. The delegate creates the model on first access and keeps it
     * across configuration changes.
     */
    val viewModel: OrderDetailModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Copies the routed id into the model before the refresh callback below can request the
        // detail.
        viewModel.orderId = orderId
        setTitleText("订单详情")
        mDataBinding.apply {
            // Registers the detail request as the layout's refresh action and puts the layout into
            // its loading state. loadData is empty, so the shown code only requests data through
            // this callback, the retry id and the update event.
            stateLayout.onRefresh {
                viewModel.loadOrderDetail()
            }
                .showLoading()
            // Taps on the view with this id while the error state is showing count as a retry.
            stateLayout.setRetryIds(R.id.error_retry)
            model = viewModel
            recyclerView.layoutManager = LinearLayoutManager(this@OrderDetailActivity)
            recyclerView.adapter = adapter
            // All three buttons share actionTodo, which tells them apart by view id because each
            // button's meaning changes with the order status.
            tvAction1.click {
                actionTodo(it)
            }
            tvAction2.click {
                actionTodo(it)
            }
            tvAction3.click {
                actionTodo(it)
            }
            // Copies the receiver's phone number. Nothing happens before the detail loads or when
            // receive_tel is null.
            tvMobile.setOnClickListener {
                val orderDetailBean = viewModel.orderDetailBean.value
                if (orderDetailBean != null) {
                    val mobile = orderDetailBean.receive_tel
                    if (mobile != null) {
                        ClipboardUtils.copyText(mobile)
                        showToast("复制成功")
                    }
                }
            }
            // The order-number copy view is looked up by id with a safe call, so a layout without
            // it is tolerated. Before the detail loads, taps do nothing.
            this@OrderDetailActivity.findViewById<View>(R.id.viewOrderCopy)?.click {
                val orderDetailBean = viewModel.orderDetailBean.value
                if (orderDetailBean != null) {
                    ClipboardUtils.copyText(orderDetailBean.order_no)
                    showToast("复制成功")
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.loadStatus.observe(this, {
            createObserverLoadStatus(it)
        })
        viewModel.orderDetailBean.observe(this, {
            // The cast hands the adapter the list itself. order_goods must not be empty, because
            // the next line reads its first item for the store header and an empty list would
            // throw there.
            adapter.setNewInstance(it.order_goods as MutableList<OrderDetailGood>)
            val store = it.order_goods[0].store
            val afterSaleMsg = "申请售后"
            mDataBinding.apply {
                tvCompanyName.text = store.store_name
                ImageLoader.loadImage(ivStoreLogo, store.store_logo)
                // This is reset to visible on every update, and only statuses 1 and 2 hide it
                // again. All other statuses, unknown ones included, show the extra section.
                moreMsgShowView.visibility = View.VISIBLE
                // Each branch sets the buttons from order_status; an unknown status leaves them as
                // they were last drawn. Statuses 4 and 5 leave tvOrderStatusHint untouched, so it
                // keeps the layout text or the previous hint. Where product_id is non-zero, the
                // after-sale slot is hidden.
                when (it.order_status) {
                    0 -> {//已关闭
                        tvOrderStatusHint.text = AppUtils.getAppName() + "欢迎您再次选购～"
                        tvAction1.visibility = View.GONE
                        tvAction2.visibility = View.GONE
                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "删除订单"
                        tvAction3.setBackgroundResource(R.drawable.base_stroke_333_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_333))
                    }
                    1 -> {//待付款
                        tvOrderStatusHint.text = "订单超时将会自动取消，请尽快完成支付！"
                        tvAction1.visibility = View.GONE
                        tvAction2.visibility = View.VISIBLE
                        tvAction2.text = "取消订单"
                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "去支付"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))
                        moreMsgShowView.visibility = View.GONE
                    }
                    2 -> {//待发货
                        tvOrderStatusHint.text = "商家正在加急为您准备商品"
                        tvAction1.visibility = View.GONE
                        // For example, product_id 0 shows tvAction2 labelled 申请售后 (apply for
                        // after-sale), while product_id 7 hides it.
                        tvAction2.visibility = if (it.product_id == 0) View.VISIBLE else View.GONE
                        tvAction2.text =
                            if (it.product_id != 0) "我的团购" else afterSaleMsg
                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "提醒发货"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))
                        moreMsgShowView.visibility = View.GONE
                    }
                    3 -> {//待收货
                        tvOrderStatusHint.text = "您的商品正在运输中，请耐心等待～"
                        tvAction1.visibility =
                            if (it.product_id == 0) View.VISIBLE else View.GONE
                        tvAction1.text =
                            if (it.product_id != 0) "我的团购" else afterSaleMsg
                        tvAction2.visibility = View.VISIBLE
                        tvAction2.text = "查看物流"
                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "确认收货"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))
                    }
                    4 -> {//待评论
                        tvAction1.visibility = View.GONE
                        tvAction2.visibility = if (it.product_id == 0) View.VISIBLE else View.GONE
                        tvAction2.text =
                            if (it.product_id != 0) "我的团购" else afterSaleMsg
                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "我要评价"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))
                    }
                    5 -> {//售后
                        tvAction1.visibility = View.GONE
                        tvAction2.visibility = View.GONE
                        tvAction3.visibility = View.GONE
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))
                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "售后详情"
                    }
                    6 -> {//已完成
                        tvOrderStatusHint.text = AppUtils.getAppName() + "欢迎您再次选购～"
                        tvAction1.visibility = View.GONE
                        // In this status the after-sale slot is tvAction3, drawn with the outlined
                        // style, and tvAction2 stays hidden. actionTodo mirrors this by treating
                        // tvAction3 as the after-sale button for status 6.
                        tvAction3.visibility = if (it.product_id == 0) View.VISIBLE else View.GONE
                        tvAction3.text =
                            if (it.product_id != 0) "我的团购" else afterSaleMsg
                        tvAction2.visibility = View.GONE
                        tvAction2.text = "删除订单"
                        tvAction3.setBackgroundResource(R.drawable.base_stroke_333_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_333))
                    }
                    else -> {

                    }
                }
            }
        })
        // Any emission of cancelId closes the page, whatever its value.
        viewModel.cancelId.observe(this, {
            finish()
        })
        // Shared update event: the page reloads only when the emitted id equals the shown order's
        // id. Events that arrive before the detail has loaded are ignored.
        getEventViewModel().orderHasUpdateById.observe(this, {
            val orderDetail = viewModel.orderDetailBean.value
            if (orderDetail != null && it == orderDetail.id) {
                viewModel.loadOrderDetail()
            }
        })
    }

    /**
     * Maps load status codes to layout states: 1 shows the error view and 3 shows the content. Any
     * other value, null included, leaves the layout as it is, for example still in the initial
     * loading view.
     */
    private fun createObserverLoadStatus(loadStatus: Int?) {
        when (loadStatus) {
            1 -> {
                mDataBinding.stateLayout.showError()
            }
            3 -> {
                mDataBinding.stateLayout.showContent()
            }
        }
    }

    /**
     * Dispatches a button tap using the current order's status and the tapped view's id. It has to
     * match the layout chosen in the status observer, because the same button means different
     * things in different statuses. Nothing happens before the detail loads or for an unknown
     * status.
     */
    fun actionTodo(v: View) {
        val order = viewModel.orderDetailBean.value
        if (order != null) {
            when (order.order_status) {
                // In status 0 every button leads to delete confirmation; only tvAction3 is visible
                // then.
                0 -> {
                    delOrder(order.id)
                }
                1 -> {
                    // In status 1, tvAction2 cancels and tvAction3 opens payment with the id,
                    // total price and order number. Taps on any other id are ignored.
                    if (v.id == R.id.tvAction2) {
                        showCancel(order.id)
                    } else if (v.id == R.id.tvAction3) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "orderBean", OrderBean(
                                order.id,
                                order.total_price,
                                order.order_no
                            )
                        )
                        doIntent("/goods/pay_order", bundle)
                    }
                }
                // In status 2, tvAction2 opens after-sale type selection when product_id is 0 and
                // the group-buy order route otherwise. Any other button asks the model for a
                // delivery reminder through tip.
                2 -> {
                    if (v.id == R.id.tvAction2) {
                        if (order.product_id == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "orderBean", orderDetailToBean(order)
                            )
                            doIntent("/goods/after_sale_select_type", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", order.id)
                            doIntent("/goods/tree_order", bundle)
                        }
                    } else {
                        viewModel.tip(order.id)
                    }
                }
                // In status 3, tvAction1 follows the same after-sale or group-buy split, tvAction2
                // opens logistics and any other button asks for receipt confirmation.
                3 -> {
                    if (v.id == R.id.tvAction1) {
                        if (order.product_id == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "orderBean", orderDetailToBean(order)
                            )
                            doIntent("/goods/after_sale_select_type", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", order.id)
                            doIntent("/goods/tree_order", bundle)
                        }
                    } else if (v.id == R.id.tvAction2) {
                        // Logistics only needs the id, order number and delivery number, so the
                        // goods image, name and price are passed as empty strings.
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "orderBean",
                            GoodNormalBean(
                                order.id,
                                order.order_no,
                                order.delivery_no,
                                "",
                                "",
                                ""
                            )
                        )
                        doIntent("/goods/logistic", bundle)
                    } else {
                        showConfirm(order.id)
                    }
                }
                4 -> {
                    if (v.id == R.id.tvAction2) {
                        if (order.product_id == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "orderBean", orderDetailToBean(order)
                            )
                            doIntent("/goods/after_sale_select_type", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", order.id)
                            doIntent("/goods/tree_order", bundle)
                        }
                    } else {
                        // The review screen gets the first good's image, name and price, so an
                        // order with several goods is reviewed only for its first item.
                        val bundle = Bundle()
                        val goods = order.order_goods[0]
                        bundle.putSerializable(
                            "orderBean",
                            GoodNormalBean(
                                order.id,
                                order.order_no,
                                order.delivery_no,
                                goods.goods_image,
                                goods.goods_name,
                                goods.goods_price
                            )
                        )
                        doIntent("/goods/comment", bundle)
                    }
                }
                // In status 5 any button opens the after-sale detail for this order id.
                5 -> {
                    val bundle = Bundle()
                    bundle.putInt("orderId", order.id)
                    doIntent("/goods/after_sale_apply_detail", bundle)
                }
                // In status 6, tvAction3 is the after-sale or group-buy button and any other id
                // leads to delete confirmation.
                6 -> {
                    if (v.id == R.id.tvAction3) {
                        if (order.product_id == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "orderBean", orderDetailToBean(order)
                            )
                            doIntent("/goods/after_sale_select_type", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", order.id)
                            doIntent("/goods/tree_order", bundle)
                        }
                    } else {
                        delOrder(order.id)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Asks before deleting. Both buttons dismiss the popup, and only confirm calls delOrder on the
     * model.
     */
    private fun delOrder(id: Int) {
        val popup = XPopup.Builder(this).asCustom(CustomPopup(this)) as CustomPopup
        popup.setContent("是否取消该订单")
        popup.setCancelText("取消")
        popup.setConfirmText("确认取消").setCuListener(object : CustomPopup.CustomPopupListener {
            override fun onConfirm(customPopup: CustomPopup) {
                customPopup.dismiss()
                viewModel.delOrder(id)
            }

            override fun onCancel(customPopup: CustomPopup) {
                customPopup.dismiss()
            }
        })
        popup.show()
    }

    /**
     * Same popup pattern, but confirm calls cancelOrder. The cancelId observer then closes the
     * page.
     */
    private fun showCancel(id: Int) {
        val popup = XPopup.Builder(this).asCustom(CustomPopup(this)) as CustomPopup
        popup.setContent("是否取消该订单")
        popup.setCancelText("取消")
        popup.setConfirmText("确认取消").setCuListener(object : CustomPopup.CustomPopupListener {
            override fun onConfirm(customPopup: CustomPopup) {
                customPopup.dismiss()
                viewModel.cancelOrder(id)
            }

            override fun onCancel(customPopup: CustomPopup) {
                customPopup.dismiss()
            }
        })
        popup.show()
    }

    /**
     * Uses an anonymous subclass to swap in a different layout. The button roles are reversed
     * here: the cancel slot is labelled 确认收到 (confirm received) and its onCancel callback calls
     * makeSureOrder. The confirm slot, labelled 取消, only dismisses.
     */
    private fun showConfirm(id: Int) {
        val popup = XPopup.Builder(this)
            .asCustom(object :
                CustomPopup(this@OrderDetailActivity) {
                override fun getImplLayoutId(): Int {
                    return R.layout.base_custom_center_popup_text_one
                }
            }) as CustomPopup
        popup.setTitleText("提示")
        popup.setContent("请确认您已经收到货")
        popup.setCancelText("确认收到")
        popup.setConfirmText("取消").setCuListener(object : CustomPopup.CustomPopupListener {
            override fun onConfirm(customPopup: CustomPopup) {
                customPopup.dismiss()
            }

            override fun onCancel(customPopup: CustomPopup) {
                customPopup.dismiss()
                viewModel.makeSureOrder(id)
            }
        })
        popup.show()
    }

    /**
     * Left empty; loading runs through the state layout's refresh callback set in initWidget.
     */
    override fun loadData() {

    }

    /**
     * Created lazily on first access, which is the adapter assignment in initWidget, and filled by
     * setNewInstance in the detail observer.
     */
    val adapter by lazy {
        object :
            BaseQuickAdapter<OrderDetailGood, BaseDataBindingHolder<GoodsItemOrderDetailBinding>>(R.layout.goods_item_order_detail) {
            override fun convert(
                holder: BaseDataBindingHolder<GoodsItemOrderDetailBinding>,
                item: OrderDetailGood
            ) {
                // The holder's binding is expected to exist because the item layout is a
                // data-binding layout; the !! throws if it is missing.
                holder.dataBinding!!.apply {
                    ImageLoader.loadImage(ivGoods, item.goods_image)
                    tvGoodsName.text = item.goods_name
                    // The unit price gets a yuan sign, for example ¥12.00. tvGoodsPrice actually
                    // shows the quantity as x followed by buy_num, for example x2.
                    tvGoodsUnitPrice.text = "¥" + item.goods_price
                    tvGoodsPrice.text = "x" + item.buy_num
                    tvGoodsAttr.text = item.sku_name
                }
            }
        }
    }
}
