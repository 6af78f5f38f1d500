/*
 * Shows the after-sale (refund, return or exchange) detail for one order and lets the user act on
 * it. initWidget starts an AfterModel load with the orderId field, so that field must be set
 * before initWidget runs. The orderDetail observer then fills the goods list and chooses which
 * panels and buttons to show from refund_type, refund_verify and refund_step. Those buttons open
 * the input page, open the logistics page, or show a confirm-receipt popup that calls
 * viewModel.confirm. Shared eventViewModel events either close the screen or reload the detail
 * when this order changes.
 */
package com.zalbelor.goods.after_sales

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.bean.OrderDetailGood
import com.zalbelor.goods.bean.RefundDetailBean
import com.zalbelor.goods.databinding.GoodsActivityAferSaleDetailBinding
import com.zalbelor.goods.databinding.GoodsItemOrderDetailBinding
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/goods/after_sale_apply_detail")
class AfterSaleDetailActivity : BaseViewActivity<GoodsActivityAferSaleDetailBinding>(R.layout.goods_activity_afer_sale_detail) {

    /**
     * Route argument "orderId", default 0. It is used for the load, for matching
     * orderHasUpdateById events and as the id passed to follow-up pages.
     */
    @Autowired
    @JvmField
    var orderId: Int = 0

    /**
     * Built with the application-scoped AndroidViewModelFactory, so AfterModel can be an
     * AndroidViewModel.
     */
    val viewModel by viewModels<AfterModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * Created on first use in initWidget. convert binds one OrderDetailGood per row; for example
     * goods_price 9.9 and buy_num 2 show as "¥9.9" and "x2".
     */
    val adapter: BaseQuickAdapter<OrderDetailGood, BaseDataBindingHolder<GoodsItemOrderDetailBinding>> by lazy {
        object :
            BaseQuickAdapter<OrderDetailGood, BaseDataBindingHolder<GoodsItemOrderDetailBinding>>(R.layout.goods_item_order_detail) {
            override fun convert(
                holder: BaseDataBindingHolder<GoodsItemOrderDetailBinding>,
                item: OrderDetailGood
            ) {
                (holder.dataBinding as GoodsItemOrderDetailBinding).apply {
                    ImageLoader.loadImage(ivGoods, item.goods_image)
                    tvGoodsName.text = item.goods_name
                    tvGoodsUnitPrice.text = "¥${item.goods_price}"
                    tvGoodsPrice.text = "x${item.buy_num}"
                    tvGoodsAttr.text = item.sku_name
                }
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Clears any earlier true value of refundApplySuccess as this screen opens.
        eventViewModel.refundApplySuccess.value = false
        // Only starts the request; the result arrives through orderDetail, which createObserver
        // observes.
        viewModel.loadDetail(id = orderId)
        setTitleText("售后详情")
        mDataBinding.model = viewModel
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun createObserver() {
        super.createObserver()
        // Each new detail re-applies the whole state, and click listeners are set again. The input
        // and bottom bars are hidden first, so each branch below only turns on what it needs.
        viewModel.orderDetail.observe(this) { detailBean ->
            adapter.setList(detailBean.order_goods as MutableList<OrderDetailGood>?)
            mDataBinding.inputNumberView.visibility = View.GONE
            mDataBinding.viewBottom.visibility = View.GONE
            // refund_type 0, 1 and 2 are handled; any other value leaves only the defaults just
            // applied.
            when (detailBean.refund_type) {
                0 -> {
                    // For type 0 only a refusal (verify 2) changes the view, showing
                    // refuse_remark.
                    when (detailBean.refund_verify) {
                        2 -> {
                            //审核拒绝
                            mDataBinding.refundMarke.visibility = View.VISIBLE
                            mDataBinding.tvMarkeTip.text = detailBean.refuse_remark

                        }
                    }
                }
                1 -> {
                    when (detailBean.refund_verify) {
                        1 -> {
                            // Approved (verify 1) and at step 0: shows the entry that opens the
                            // input page for this order.
                            if (detailBean.refund_step == 0) {
                                mDataBinding.inputNumberView.visibility = View.VISIBLE
                                mDataBinding.tvActionToInput.click {
                                    val bundle = Bundle()
                                    bundle.putInt("orderId", orderId)
                                    doIntent("/goods/after_sale_apply_input", bundle)
                                }
                            }
                        }
                        2 -> {
                            //审核拒绝
                            mDataBinding.refundMarke.visibility = View.VISIBLE
                            mDataBinding.tvMarkeTip.text = detailBean.refuse_remark
                        }
                    }
                }
                // Type 2 is an exchange. The labels are retitled and viewTab2 is hidden whatever
                // the verify state is.
                2 -> {
                    mDataBinding.tvCompanyName.text = "换货信息"
                    mDataBinding.viewTab2.visibility = View.GONE
                    mDataBinding.tvleft4.text = "换货编号"
                    mDataBinding.tvLeft1.text = "换货原因"
                    when (detailBean.refund_verify) {
                        1 -> {
                            // Step 0 behaves like type 1. Step 2 shows the bottom bar and the
                            // input entry. In that bar tvAction1 is hidden, the logistics button
                            // appears only when re_delivery_no is non-empty, and the
                            // confirm-receipt button is shown.
                            when (detailBean.refund_step) {
                                0 -> {
                                    /*退货信息*/
                                    mDataBinding.inputNumberView.visibility = View.VISIBLE
                                    mDataBinding.tvActionToInput.click {
                                        val bundle = Bundle()
                                        bundle.putInt("orderId", orderId)
                                        doIntent("/goods/after_sale_apply_input", bundle)
                                    }
                                }
                                2 -> {
                                    mDataBinding.viewBottom.visibility = View.VISIBLE
                                    mDataBinding.tvAction1.visibility = View.GONE
                                    mDataBinding.tvAction2.setVisibility(if (!TextUtils.isEmpty(detailBean.re_delivery_no)) View.VISIBLE else View.GONE)
                                    mDataBinding.tvAction2.text = "查看物流"
                                    mDataBinding.tvAction3.visibility = View.VISIBLE
                                    mDataBinding.tvAction3.text = "确认收货"
                                    mDataBinding.inputNumberView.visibility = View.VISIBLE
                                    mDataBinding.tvActionToInput.click {
                                        val bundle = Bundle()
                                        bundle.putInt("orderId", orderId)
                                        doIntent("/goods/after_sale_apply_input", bundle)
                                    }
                                    mDataBinding.tvAction3.click {
                                        showConfirm(orderId)
                                    }
                                    mDataBinding.tvAction2.click {
                                        val bundle = Bundle()
                                        // The logistics page gets a GoodNormalBean carrying only
                                        // the detail id and re_delivery_no; its other fields are
                                        // empty strings.
                                        bundle.putSerializable("orderBean", GoodNormalBean(detailBean.id, "", detailBean.re_delivery_no, "", "", ""))
                                        doIntent("/goods/logistic", bundle)
                                    }
                                }
                            }
                        }
                        2 -> {
                            //审核拒绝
                            mDataBinding.refundMarke.visibility = View.VISIBLE
                            mDataBinding.tvMarkeTip.text = detailBean.refuse_remark
                        }
                    }
                }
            }

            // Copies delivery_no to the clipboard. When it is null, nothing is copied and no toast
            // shows. The next listener does the same for re_delivery_no.
            mDataBinding.tvWuliuRefund.setOnClickListener {
                detailBean.delivery_no?.let {
                    ClipboardUtils.copyText(it)
                    showToast("复制成功")
                }
            }
            mDataBinding.tvWuliuRefund1.setOnClickListener {
                detailBean.re_delivery_no?.let {
                    ClipboardUtils.copyText(it)
                    showToast("复制成功")
                }
            }
        }
        // A true value means the receipt was confirmed, so the screen closes; false is ignored.
        eventViewModel.confirmRefundOrder.observe(this) { b ->
            if (b) {
                finish()
            }
        }
        eventViewModel.orderHasUpdateById.observe(this){
            // Reloads only for an update to this same order. An id of 0 is skipped, so an unset
            // orderId never matches.
            if (orderId == it && it != 0){
                viewModel.loadDetail(id = orderId)
            }
        }
    }

    /**
     * The popup buttons are swapped. The cancel slot is labelled "确认收到" and its onCancel confirms
     * receipt through viewModel.confirm. The slot labelled "取消" only dismisses the popup.
     */
    private fun showConfirm(orderId: Int) {
        (XPopup.Builder(this).asCustom(
            object : CustomPopup(this) {
                override fun getImplLayoutId(): Int {
                    return R.layout.base_custom_center_popup_text_one
                }
            }
        ) as CustomPopup).apply {
            setTitleText("提示")
            setContent("请确认您已经收到货")
            setCancelText("确认收到")
            setConfirmText("取消").setCuListener(object : CustomPopup.CustomPopupListener {
                override fun onConfirm(customPopup: CustomPopup) {
                    customPopup.dismiss()
                }

                override fun onCancel(customPopup: CustomPopup) {
                    customPopup.dismiss()
                    viewModel.confirm(orderId)
                }
            })
        }.show()
    }

    /**
     * Empty because loading already starts in initWidget.
     */
    override fun loadData() {
    }

    /**
     * No page-level BaseViewModel is handed to the base class; this screen uses viewModel and
     * eventViewModel directly.
     */
    override fun getPageViewModel(): BaseViewModel? {
        return null
    }
}
