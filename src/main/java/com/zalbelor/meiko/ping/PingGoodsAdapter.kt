/*
 * Paging adapter for ProductBean rows in the app_item_hone_goods layout. Binding fills the title,
 * price and sale-amount text and loads the master image through ImageLoader. Tapping a row routes
 * to "/goods/detail_pt" and passes the product id under the "goodId" key.
 */
package com.zalbelor.meiko.ping

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.ProductBean
import com.zalbelor.meiko.tuan.goodsDiffCallback
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class PingGoodsAdapter : BasePagingDataAdapter<ProductBean, BaseViewHolder>(
    goodsDiffCallback(),
    R.layout.app_item_hone_goods
) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        // Null items (unloaded placeholders) get no text, image or click listener.
        if (item != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.goods_name
            // The tag receives the position but is hidden on the next line, so it never shows.
            holder.itemView.findViewById<TextView>(R.id.tvTag).text = "$position"
            holder.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.GONE
            holder.setText(R.id.tv_price, "¥" + item.price)
            // Example: a price of 99 shows as ¥99, and a sale_amount of 120 shows as 成交120元.
            holder.setText(R.id.tv_amount, "成交" + item.sale_amount + "元")
            val img = holder.itemView.findViewById<ImageView>(R.id.imageFilter)
            ImageLoader.loadImage(img, item.goods_master_image)
            holder.itemView.setOnClickListener {
                // A tap that DoubleUtils reports as a fast repeat is dropped before navigation
                // starts.
                if (DoubleUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                ARouter.getInstance()
                    .build("/goods/detail_pt")
                    .with(Bundle().apply {
                        putInt("goodId", item.id)
                    }).navigation()
            }
        }
    }
}
