package com.zalbelor.goods.store

import androidx.recyclerview.widget.DiffUtil
import com.zalbelor.goods.bean.GoodSearchBean

/**
 * Goods rows are the same item when their ids match, and unchanged when all fields match.
 */
fun storeGoodsDiffCallback() = object : DiffUtil.ItemCallback<GoodSearchBean>() {
    // Rows with the same id are taken as one item, so duplicate ids across pages are treated as
    // one row.
    override fun areItemsTheSame(oldItem: GoodSearchBean, newItem: GoodSearchBean) = oldItem.id == newItem.id

    // Redraws a row whenever equals on the two beans says they differ.
    override fun areContentsTheSame(oldItem: GoodSearchBean, newItem: GoodSearchBean) = oldItem == newItem
}
