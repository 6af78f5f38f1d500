package com.zalbelor.meiko.home

import androidx.recyclerview.widget.DiffUtil
import com.zalbelor.meiko.bean.HomeGoodBean

/**
 * Goods are the same item when their ids match, and unchanged when all their fields match.
 */
fun diffCallback(): DiffUtil.ItemCallback<HomeGoodBean> = object : DiffUtil.ItemCallback<HomeGoodBean>() {
    override fun areItemsTheSame(oldItem: HomeGoodBean, newItem: HomeGoodBean) = oldItem.id == newItem.id

    // Relies on HomeGoodBean.equals, so contents match only as far as that equals compares fields.
    override fun areContentsTheSame(oldItem: HomeGoodBean, newItem: HomeGoodBean) = oldItem == newItem
}
