package com.zalbelor.meiko.tuan

import androidx.recyclerview.widget.DiffUtil
import com.zalbelor.meiko.bean.ProductBean

/**
 * Products are the same item when their ids match, and unchanged when all their fields match.
 */
fun goodsDiffCallback(): DiffUtil.ItemCallback<ProductBean> = object : DiffUtil.ItemCallback<ProductBean>() {
    // The id alone decides identity, so a product whose id changes is removed and inserted, not
    // moved.
    override fun areItemsTheSame(oldItem: ProductBean, newItem: ProductBean) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProductBean, newItem: ProductBean) = oldItem == newItem
}
