/*
 * Paged list adapter for a store's goods. Each bound row shows the goods name, a ¥ price, a 成交…元
 * deal amount and the master image. Tapping a row opens the goods detail route with the item's id
 * under "goodId", and fast repeated taps are ignored.
 */
package com.zalbelor.goods.store

import com.alvotia.base.ui.ImageLoader
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodSearchBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class StoreGoodsAdapter : BasePagingDataAdapter<GoodSearchBean, BaseViewHolder>(storeGoodsDiffCallback(),
        R.layout.goods_item_hone_goods) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With placeholders, getItem can return null; such rows are left with whatever they showed
        // before.
        getItem(position)?.let { item ->
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.goods_name
            // The tag gets the position as text but is then hidden, so it is never visible.
            holder.itemView.findViewById<TextView>(R.id.tvTag).text = position.toString()
            holder.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = "¥${item.goods_price}"
            holder.itemView.findViewById<TextView>(R.id.tv_amount).text = "成交${item.make_amount}元"
            ImageLoader.loadImage(holder.itemView.findViewById<ImageView>(R.id.imageFilter), item.goods_master_image)
            holder.itemView.setOnClickListener {
                // Drops a tap that follows the previous one too quickly, so the detail page is not
                // opened twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/goods/detail")
                    .with(Bundle().apply {
                        putInt("goodId", item.id)
                    })
                    .navigation()
            }
        }
    }

    /**
     * Every position returns the same view type, so all rows share one holder type and one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 222
    }
}
