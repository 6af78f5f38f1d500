/*
 * Paging adapter that fills each goods_item_search_list row from a GoodSearchBean. It uses
 * storeGoodsDiffCallback, which matches rows by id and treats them as unchanged when all fields
 * are equal.
 */
package com.zalbelor.goods.search

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodSearchBean
import com.zalbelor.goods.store.storeGoodsDiffCallback
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

/**
 * Rows of the search result: picture, name, price, sales and store.
 */
class SearchAdapter : BasePagingDataAdapter<GoodSearchBean, BaseViewHolder>(storeGoodsDiffCallback(), R.layout.goods_item_search_list) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // When getItem gives null, the row is left with whatever it showed before.
        getItem(position)?.let { item ->
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_goods), item.goods_master_image)
            // Prefixes turn goods_price 9.9 into ¥9.9 and goods_sale 12 into 已售12.
            holder.setText(R.id.tv_goods_name, item.goods_name)
                .setText(R.id.tv_goods_price, "¥${item.goods_price}")
                .setText(R.id.tv_goods_sale, "已售${item.goods_sale}")
                .setText(R.id.tv_store_name, item.store_name)
        }
    }
}
