package com.zalbelor.meiko.ping

import androidx.recyclerview.widget.DiffUtil
import com.zalbelor.meiko.bean.PingBean

/**
 * Zones are the same item when their ids match, and unchanged when all their fields match.
 */
fun pingDiffCallback(): DiffUtil.ItemCallback<PingBean> = object : DiffUtil.ItemCallback<PingBean>() {
    override fun areItemsTheSame(oldItem: PingBean, newItem: PingBean) = oldItem.id == newItem.id

    // This relies on PingBean's equals: a changed field with the same id rebinds the row in place.
    override fun areContentsTheSame(oldItem: PingBean, newItem: PingBean) = oldItem == newItem
}
