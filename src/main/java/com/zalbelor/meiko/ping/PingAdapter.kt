/*
 * Paging adapter that binds each loaded PingBean into the app_item_ping data-binding layout, using
 * pingDiffCallback to compare items.
 */
package com.zalbelor.meiko.ping

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.PingBean
import com.zalbelor.meiko.databinding.AppItemPingBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class PingAdapter : BasePagingDataAdapter<PingBean, BaseDataBindingHolder<AppItemPingBinding>>(
    pingDiffCallback(),
    R.layout.app_item_ping
) {
    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<AppItemPingBinding>,
        position: Int
    ) {
        // getItem can return null for a placeholder that has not loaded yet, and such a row is not
        // bound.
        getItem(position)?.let {
            holder.dataBinding?.setItem(it)
        }
    }
}
