/*
 * Shows one tab of a paged order list. The tab index given at creation is sent to the server as
 * the order-status filter and is also part of the view-model key, so each tab keeps its own paging
 * model. Tapping a row opens the order detail route. Taps on the three action views are routed by
 * the row's order_status and the clicked view id to dialogs, view-model calls or other routes.
 * Finished delete, cancel and receipt actions come back through observed values, which refresh the
 * list, open the comment screen or switch the shared activity-level current tab.
 */
package com.zalbelor.goods.payOrder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.OrderResponseBean
import com.zalbelor.goods.bean.orderItemToBean
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.paging.BasePagingFragment

class OrderListFragment :
    BasePagingFragment<OrderResponseBean, OrderListPagingModel>() {

    companion object {
        /**
         * Stores the tab index under "position" in the arguments, and initWidget reads it back, so
         * a non-zero tab must be built through this factory.
         */
        fun newInstance(position: Int): OrderListFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val orderListFragment = OrderListFragment()
            orderListFragment.arguments = bundle
            return orderListFragment
        }
    }

    /**
     * Tab index, which stays 0 until initWidget copies it from the arguments. It selects the
     * status filter in getParams, forms the view-model key and is compared with the shared current
     * position.
     */
    var position = 0


    /**
     * Appending the class name to the tab index keeps one view model per tab: tab 2 yields "2_"
     * followed by the canonical class name.
     */
    override fun getViewmodelKey(): String {
        return "$position" + "_" + OrderListFragment::class.java.canonicalName
    }

    /**
     * Scoped to the activity, so the host and every tab fragment share one OrderManagerModel and
     * its currentPosition.
     */
    val managerModel: OrderManagerModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }


    override fun getAdapter(): OrderListAdapter {
        return orderAdapter
    }

    private val orderAdapter by lazy {
        OrderListAdapter()
    }

    /**
     * position is set before super.initWidget runs, so any base setup that uses getViewmodelKey or
     * getParams already sees this tab's index.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        position = arguments?.getInt("position") ?: 0
        super.initWidget(savedInstanceState)

        // Registers the three action views so that their taps reach mItemChildClickListener.
        orderAdapter.addChildClickViewIds(
            R.id.tvAction1,
            R.id.tvAction2,
            R.id.tvAction3
        )
    }

    /**
     * Tab 0 sends order_status -1, and every other tab sends its own index, so tab 3 requests
     * order_status 3, the same number the click handler switches on.
     */
    override fun getParams(): java.util.HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (position == 0) {
            map["order_status"] = -1
        } else {
            map["order_status"] = position
        }
        return map
    }

    /**
     * Reads the row from the adapter's current snapshot by adapter position, then picks the action
     * from the order_status and the clicked view id. Statuses outside 0 to 6 do nothing.
     */
    override var mItemChildClickListener: ((v: View, position: Int) -> Unit)? = { v, position ->
        val item = orderAdapter.snapshot()
            .items[position]
        if (item != null) {
            when (item?.order_status) {
                // In status 0, every action view leads to the delete dialog.
                0 -> {
                    delOrder(item.id)
                }

                // Status 1: tvAction2 asks to cancel, and tvAction3 opens payment with an
                // OrderBean of id, total price and order number. tvAction1 does nothing.
                1 -> {
                    if (v?.id == R.id.tvAction2) {
                        showCancel(item.id)
                    } else if (v?.id == R.id.tvAction3) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "orderBean", OrderBean(
                                item.id, item.total_price, item.order_no
                            )
                        )
                        doIntent("/goods/pay_order", bundle)
                    }
                }

                2 -> {
                    if (v?.id == R.id.tvAction2) {
                        // A product_id of 0 opens the after-sale type picker with the whole item
                        // converted, and any other product_id opens the tree_order route with just
                        // the order id. Statuses 3, 4 and 6 repeat this split.
                        if (item.product_id == 0) {
                            //新普通订单
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "orderBean", orderItemToBean(item)
                            )
                            doIntent("/goods/after_sale_select_type", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", item.id)
                            doIntent("/goods/tree_order", bundle)
                        }

                    } else {
                        // In status 2, any view other than tvAction2 calls viewModel.tip with the
                        // order id.
                        viewModel.tip(item.id)
                    }
                }

                // Status 3: tvAction1 goes to after-sale, and tvAction2 opens logistics with the
                // delivery number and an empty image, name and price. tvAction3 asks the user to
                // confirm receipt.
                3 -> {
                    if (v?.id == R.id.tvAction1) {
                        if (item.product_id == 0) {
                            //新普通订单
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "orderBean", orderItemToBean(item)
                            )
                            doIntent("/goods/after_sale_select_type", bundle)
                        } else {
                            //苗木
                            val bundle = Bundle()
                            bundle.putInt("orderId", item.id)
                            doIntent("/goods/tree_order", bundle)
                        }
                    } else if (v?.id == R.id.tvAction2) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "orderBean", GoodNormalBean(
                                item.id,
                                item.order_no,
                                item.delivery_no,
                                "", "", ""
                            )
                        )
                        doIntent("/goods/logistic", bundle)
                    } else if (v?.id == R.id.tvAction3) {
                        showConfirm(item.id)
                    }
                }

                // Status 4: tvAction2 goes to after-sale, and any other view opens the comment
                // screen for the item.
                4 -> {
                    if (v?.id == R.id.tvAction2) {
                        if (item.product_id == 0) {
                            //新普通订单
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "orderBean", orderItemToBean(item)
                            )
                            doIntent("/goods/after_sale_select_type", bundle)
                        } else {
                            //苗木
                            val bundle = Bundle()
                            bundle.putInt("orderId", item.id)
                            doIntent("/goods/tree_order", bundle)
                        }

                    } else {
                        orderComment(item)
                    }

                }

                // Status 5 opens the after-sale apply detail whichever view was tapped.
                5 -> {
                    val bundle = Bundle()
                    bundle.putInt("orderId", item.id)
                    doIntent("/goods/after_sale_apply_detail", bundle)
                }

                // Status 6: tvAction3 goes to after-sale, and any other view asks to delete.
                6 -> {
                    if (v?.id == R.id.tvAction3) {
                        if (item.product_id == 0) {
                            //新普通订单
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "orderBean", orderItemToBean(item)
                            )
                            doIntent("/goods/after_sale_select_type", bundle)
                        } else {
                            //苗木
                            val bundle = Bundle()
                            bundle.putInt("orderId", item.id)
                            doIntent("/goods/tree_order", bundle)
                        }

                    } else {
                        delOrder(item.id)
                    }
                }

            }


        }
    }
    /**
     * Row taps read the loaded item with peek and skip null entries.
     */
    override var mItemClickListener: ((v: View, position: Int) -> Unit)? =
        { v, position ->
            val item = orderAdapter.peek(position)
            if (item != null) {
                val bundle = Bundle()
                bundle.putInt("orderId", item.id)
                doIntent("/goods/order_detail", bundle)
            }
        }


    /**
     * Refreshes the whole paged list only when orderId is among the loaded rows. flag keeps the
     * last matching index, but only whether it is still -1 matters, so an id not loaded in this
     * tab leaves the list untouched.
     */
    private fun dataChange(orderId: Int) {
        var flag = -1
        var index = 0
        for (item in orderAdapter.snapshot().items) {
            if (item.id == orderId) {
                flag = index
            }
            index++
        }
        if (flag != -1) {
            orderAdapter.refresh()
        }
    }

    /**
     * The delete call runs only from the confirm button, and both buttons dismiss the popup first.
     * The result comes back through viewModel.delOrderId in createObserver.
     */
    private fun delOrder(orderId: Int) {
        val layout = CustomPopup(requireActivity())
        (XPopup.Builder(requireActivity()).asCustom(layout) as CustomPopup).apply {
            setContent("是否删除该订单")
            setCancelText("取消")
            setConfirmText("确认删除").cuListener =
                object : CustomPopup.CustomPopupListener {
                    override fun onConfirm(popup: CustomPopup) {
                        popup.dismiss()
                        viewModel.delOrder(orderId)
                    }

                    override fun onCancel(popup: CustomPopup) {
                        popup.dismiss()
                    }

                }
        }.show()
    }

    /**
     * Same flow as delOrder, but it calls cancelOrder, and the result arrives through
     * viewModel.cancelId.
     */
    private fun showCancel(orderId: Int) {
        val layout = CustomPopup(requireActivity())
        (XPopup.Builder(requireActivity()).asCustom(layout) as CustomPopup).apply {
            setContent("是否取消该订单")
            setCancelText("取消")
            setConfirmText("确认取消").cuListener =
                object : CustomPopup.CustomPopupListener {
                    override fun onConfirm(popup: CustomPopup) {
                        popup.dismiss()
                        viewModel.cancelOrder(orderId)
                    }

                    override fun onCancel(popup: CustomPopup) {
                        popup.dismiss()
                    }

                }
        }.show()
    }

    /**
     * Builds a ReceiveConfirmPopup and casts it to CustomPopup to set texts and the listener. The
     * cancel slot carries the confirm-receipt label, and its onCancel calls makeSureOrder. The
     * confirm slot, labelled cancel, only dismisses.
     */
    private fun showConfirm(orderId: Int) {
        val layout = ReceiveConfirmPopup(requireActivity())
        (XPopup.Builder(requireActivity()).asCustom(layout) as CustomPopup).apply {
            setTitleText("提示")
            setContent("请确认您已经收到货")
            setCancelText("确认收到")
            setConfirmText("取消").cuListener = object : CustomPopup.CustomPopupListener {
                override fun onConfirm(popup: CustomPopup) {
                    popup.dismiss()
                }

                override fun onCancel(popup: CustomPopup) {
                    popup.dismiss()
                    viewModel.makeSureOrder(orderId)
                }

            }
        }.show()
    }

    /**
     * Observers are registered with the fragment as lifecycle owner, after the base class's
     * observers.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.delOrderId.observe(this) {
            dataChange(it)
        }

        // A cancelled order sets the shared tab to 0, then refreshes this tab if it holds the
        // order.
        viewModel.cancelId.observe(this) {
            managerModel.currentPosition.value = 0
            dataChange(it)
        }

        // After receipt is confirmed, the shared tab moves to 4. If the order is still in this
        // tab's snapshot, the comment screen opens for it.
        viewModel.sureOrderId.observe(this) {
            managerModel.currentPosition.value = 4
            val item = getItemById(it)
            if (item != null) {
                orderComment(item)
            }

        }
        // An id of 0 is ignored. Any other id refreshes this tab if it holds the order and, on a
        // non-zero tab, switches the shared tab back to 0.
        eventViewModel.orderHasUpdateById.observe(this) { orderId ->
            if (orderId != null && orderId == 0) {

            } else {
                val exits = getItemById(orderId)
                if (exits != null) {
                    orderAdapter.refresh()
                    if (position != 0) {
                        // jump back to the first tab
                        managerModel.currentPosition.value = 0
                    }
                }
            }

        }
        // Each tab refreshes when the shared position equals its own index, so setting
        // currentPosition to 0 or 4 reloads only the tab with that index.
        managerModel.currentPosition.observe(this) {
            if (it != null && it == this.position) {
                orderAdapter.refresh()
            }
        }

    }

    /**
     * Scans the loaded snapshot in order. With duplicate ids the last match wins, and null means
     * the order is not loaded in this tab.
     */
    fun getItemById(orderId: Int): OrderResponseBean? {
        var findItem: OrderResponseBean? = null
        for (item in orderAdapter.snapshot().items) {
            if (item.id == orderId) {
                findItem = item
            }
        }

        return findItem
    }

    /**
     * Builds the GoodNormalBean from the first goods line only, so order_goods must have at least
     * one entry because index 0 is read.
     */
    fun orderComment(item: OrderResponseBean) {
        val bundle = Bundle()
        bundle.putSerializable(
            "orderBean", GoodNormalBean(
                item.id,
                item.order_no,
                item.delivery_no,
                item.order_goods[0].goods_image, item.order_goods[0].goods_name,
                item.order_goods[0].goods_price
            )
        )
        doIntent("/goods/comment", bundle)
    }

    override fun onPause() {
        super.onPause()

    }
}
