/*
 * Binds paged order records into list rows, each showing the store, the receiver, totals, up to
 * three goods images, a status label and up to three action buttons. The paging base class takes a
 * DiffUtil callback that decides when a row is rebound. onBindViewHolder fills a recycled
 * data-binding holder in two stages. First it lays out the goods area by how many goods the order
 * has. Then it picks the button set and the status text colour from order_status. Every branch
 * sets visibility explicitly, because a reused row keeps whatever the previous order left.
 */
package com.zalbelor.goods.payOrder

import com.alvotia.base.AppConstants
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.OrderResponseBean
import com.zalbelor.goods.databinding.GoodsItemBuyOrderBinding
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class OrderListAdapter :
    BasePagingDataAdapter<OrderResponseBean, BaseDataBindingHolder<GoodsItemBuyOrderBinding>>(
        object : DiffUtil.ItemCallback<OrderResponseBean>() {
            override fun areItemsTheSame(
                oldItem: OrderResponseBean,
                newItem: OrderResponseBean
            ): Boolean {
                // Rows count as the same item when their ids match, even if other fields changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: OrderResponseBean,
                newItem: OrderResponseBean
            ): Boolean {
                // Contents are compared by their toString text, so a rebind happens only when that
                // text differs.
                return oldItem.toString() == newItem.toString()
            }
        },
        R.layout.goods_item_buy_order
    ) {

    // Button texts, backgrounds and colours are set here, but no click handling is attached in
    // this method.
    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<GoodsItemBuyOrderBinding>,
        position: Int
    ) {
        // When getItem yields null, nothing is bound and the row keeps its previous content.
        getItem(position)?.let {
            (holder.dataBinding as GoodsItemBuyOrderBinding).apply {

                tvStoreName.text = it.store.store_name
                tvUserName.text = "收货人:${it.receive_name}"
                tvOrderDes.text = "共${it.total_num}件   实付款￥${it.total_price}"
                ImageLoader.loadImage(ivStoreLogo, it.store.store_logo)
                val orderDetailGood = it.order_goods

                // Index 0 is read before the size check, so this expects order_goods to hold at
                // least one entry.
                ImageLoader.loadImage(ivGoods, orderDetailGood[0].goods_image)
                // With one entry, the name and freight line replace the extra images. With two
                // entries, ivGoods1 shows and ivGoods2 is hidden. With three or more, both show,
                // and any entries past index 2 are never displayed.
                if (orderDetailGood.size == 1) {
                    //只有一个商品

                    ivGoods1.visibility = View.GONE
                    ivGoods2.visibility = View.GONE
                    tvHint.visibility = View.GONE

                    tvGoodsName.visibility = View.VISIBLE
                    tvGoodsUnitPrice.visibility = View.VISIBLE

                    tvGoodsName.text = orderDetailGood[0].goods_name
                    tvGoodsUnitPrice.text = "运费:¥${it.freight_money}"

                } else {
                    ivGoods1.visibility = View.VISIBLE
                    // The size > 2 test is repeated here and at the image load, so a two-item
                    // order hides ivGoods2 and also skips loading into it.
                    ivGoods2.visibility = if (orderDetailGood.size > 2) View.VISIBLE else View.GONE
                    tvHint.visibility = View.VISIBLE

                    tvGoodsName.visibility = View.GONE
                    tvGoodsUnitPrice.visibility = View.GONE

                    ImageLoader.loadImage(ivGoods1, orderDetailGood[1].goods_image)
                    if (orderDetailGood.size > 2) ImageLoader.loadImage(
                        ivGoods2,
                        orderDetailGood[2].goods_image
                    )
                    tvHint.text = "共${it.total_num}件商品"
                }

                tvPushTime.text = it.order_status_cn

                // This default is kept when order_status matches no branch. In that case the
                // action buttons are also left untouched and show whatever the reused row held
                // before.
                var color = R.color.color_price_tag
                when (it.order_status) {
                    // Status 0 offers only "删除订单", drawn with the outlined 333 style instead of
                    // the theme fill.
                    0 -> {
                        color = R.color.color_999
                        tvAction1.visibility = View.GONE
                        tvAction2.visibility = View.GONE

                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "删除订单"
                        tvAction3.setBackgroundResource(R.drawable.base_stroke_333_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_333))
                    }
                    // Status 1 is the only case with a red label. It shows two buttons, "取消订单" and
                    // the filled "去支付".
                    1 -> {
                        color = R.color.color_F8000E

                        tvAction1.visibility = View.GONE

                        tvAction2.visibility = View.VISIBLE
                        tvAction2.text = "取消订单"

                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "去支付"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))
                    }
                    2 -> {
                        color = R.color.color_price_tag
                        tvAction1.visibility = View.GONE

                        // The secondary button appears only when product_id is 0. When product_id
                        // is nonzero, the alternate text is set but the view stays hidden.
                        tvAction2.visibility = if (it.product_id == 0) View.VISIBLE else View.GONE
                        tvAction2.text = if (it.product_id == 0) "申请售后" else "我的团购"

                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "提醒发货"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))


                    }
                    // Status 3 is the only case that can show all three buttons: the optional
                    // after-sale button, "查看物流" and "确认收货".
                    3 -> {
                        color = R.color.color_price_tag
                        // Here the product_id check moves to tvAction1, because tvAction2 is taken
                        // by the logistics button.
                        tvAction1.visibility = if (it.product_id == 0) View.VISIBLE else View.GONE
                        tvAction1.text = if (it.product_id == 0) "申请售后" else "我的团购"

                        tvAction2.visibility = View.VISIBLE
                        tvAction2.text = "查看物流"

                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "确认收货"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))


                    }
                    4 -> {
                        color = R.color.color_price_tag

                        tvAction1.visibility = View.GONE

                        tvAction2.visibility = if (it.product_id == 0) View.VISIBLE else View.GONE
                        tvAction2.text = if (it.product_id == 0) "申请售后" else "我的团购"

                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "我要评价"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))


                    }
                    // Status 5 shows a single filled button, "售后详情".
                    5 -> {
                        color = R.color.color_price_tag
                        tvAction1.visibility = View.GONE
                        tvAction2.visibility = View.GONE

                        tvAction3.visibility = View.VISIBLE
                        tvAction3.text = "售后详情"
                        tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_white))

                    }
                    6 -> {
                        // Status 6 colours the label with colorPrimary and hides tvAction2 even
                        // though its text is set.
                        color = R.color.colorPrimary
                        tvAction1.visibility = View.GONE

                        tvAction2.visibility = View.GONE
                        tvAction2.text = "删除订单"

                        // Only the primary button is used here. It shows only when product_id is
                        // 0, in the outlined style used by status 0.
                        tvAction3.visibility = if (it.product_id != 0) View.GONE else View.VISIBLE
                        tvAction3.text = if (it.product_id == 0) "申请售后" else "我的团购"

                        tvAction3.setBackgroundResource(R.drawable.base_stroke_333_15dp)
                        tvAction3.setTextColor(AppConstants.getColor(R.color.color_333))

                    }

                }

                // The colour resource picked in the when block is resolved and applied to the
                // status label only after all branches run.
                tvPushTime.setTextColor(AppConstants.getColor(color))

            }
        }


    }


}
