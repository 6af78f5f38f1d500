/*
 * Binds paged ProductBean items into the app_item_pt layout, comparing items with
 * goodsDiffCallback, and shows for each row the main image, name, price and sales amount.
 */
package com.zalbelor.meiko.tuan

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

/**
 * 列表item
 */
class PtGoodsAdapter  : BasePagingDataAdapter<ProductBean, BaseViewHolder>(goodsDiffCallback(),R.layout.app_item_pt) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can return null, for example for a placeholder, and such a row is left unbound.
        item?: return
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv1), item.goods_master_image)
        // Price shows as "¥" plus the value, for example 9.9 becomes "¥9.9".
        holder
            .setText(R.id.tvTitle, item.goods_name)
            .setText(R.id.tv_price, "¥${item.price}")
            .setText(R.id.tv_amount, "成交${item.sale_amount}元")

    }

}
