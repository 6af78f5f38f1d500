/*
 * Shows the goods of one order and three after-sale type choices. Each choice opens
 * "/goods/after_sale_apply" with type 0, 1 or 2 and the same orderBean. On setup the activity
 * resets the shared refundApplySuccess flag, then observes it for as long as it lives, so a
 * successful application closes this screen.
 */
package com.zalbelor.goods.after_sales

import com.alvotia.base.ui.ImageLoader
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.OrderActionData
import com.zalbelor.goods.bean.OrderDetailGood
import com.zalbelor.goods.databinding.GoodsActivitySelectSaleTypeBinding
import com.zalbelor.goods.databinding.GoodsItemOrderDetailBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField

@Route(path = "/goods/after_sale_select_type")
class AfterSaleActivity : BaseViewActivity<GoodsActivitySelectSaleTypeBinding>(R.layout.goods_activity_select_sale_type)  {

    /**
     * Kept as a plain public field so the injector can assign it directly; if it stays null, every
     * button passes null onward.
     */
    @JvmField
    @Autowired
    var orderBean: OrderActionData? = null

    override fun getPageViewModel(): BaseViewModel? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        // Resetting first matters because observeForever delivers the current value at once, so a
        // true left over from an earlier application would close this screen immediately.
        eventViewModel.refundApplySuccess.value = false
        setTitleText("选择售后类型")
        // The three buttons differ only in the type they send: viewAction1 sends 0, viewAction2
        // sends 1 and viewAction3 sends 2.
        mDataBinding.viewAction1.click {
            doIntent(
                    "/goods/after_sale_apply",
                    Bundle().apply {
                        putInt("type", 0)
                        putSerializable("orderBean", orderBean)
                    }
            )
        }
        mDataBinding.viewAction2.click {
            doIntent(
                    "/goods/after_sale_apply",
                    Bundle().apply {
                        putInt("type", 1)
                        putSerializable("orderBean", orderBean)
                    }
            )
        }
        mDataBinding.viewAction3.click {
            doIntent(
                    "/goods/after_sale_apply",
                    Bundle().apply {
                        putInt("type", 2)
                        putSerializable("orderBean", orderBean)
                    }
            )
        }
        // With a null orderBean the recycler view gets no layout manager or adapter and shows
        // nothing.
        orderBean?.let { orderBean ->
            mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            mDataBinding.recyclerView.adapter = adapter
            adapter.setList(orderBean.orderGoods)
        }
        // Closes this screen once an application succeeds, also while it lies behind the apply
        // screens; the observer is removed when this activity is destroyed.
        eventViewModel.refundApplySuccess.observeForever(finishOnApplySuccess)

    }

    /**
     * Held in a field so removeObserver gets the same instance; a new lambda would not match and
     * would stay registered.
     */
    private val finishOnApplySuccess = Observer<Boolean> { if (it) finish() }

    override fun onDestroy() {
        eventViewModel.refundApplySuccess.removeObserver(finishOnApplySuccess)
        super.onDestroy()
    }

    override fun loadData() {

    }


    val adapter: BaseQuickAdapter<OrderDetailGood, BaseDataBindingHolder<GoodsItemOrderDetailBinding>> by lazy {
        object : BaseQuickAdapter<OrderDetailGood, BaseDataBindingHolder<GoodsItemOrderDetailBinding>>(R.layout.goods_item_order_detail) {
            /**
             * Fills each row from one OrderDetailGood; holder.dataBinding is cast to a non-null
             * binding.
             */
            override fun convert(holder: BaseDataBindingHolder<GoodsItemOrderDetailBinding>, item: OrderDetailGood) = with(holder.dataBinding as GoodsItemOrderDetailBinding) {
                ImageLoader.loadImage(ivGoods, item.goods_image)
                tvGoodsName.text = item.goods_name
                tvGoodsUnitPrice.text = "¥" + item.goods_price
                // This view shows the quantity, so buy_num 3 reads "x3".
                tvGoodsPrice.text = "x" + item.buy_num
                tvGoodsAttr.text = item.sku_name
            }
        }
    }
}
