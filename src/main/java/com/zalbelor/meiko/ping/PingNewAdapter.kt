/*
 * Non-paging adapter that binds each PingBean of a full list into the same app_item_ping layout
 * that PingAdapter uses.
 */
package com.zalbelor.meiko.ping

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.PingBean
import com.zalbelor.meiko.databinding.AppItemPingBinding

class PingNewAdapter : BaseQuickAdapter<PingBean, BaseDataBindingHolder<AppItemPingBinding>>(
    R.layout.app_item_ping
) {
    override fun convert(holder: BaseDataBindingHolder<AppItemPingBinding>, item: PingBean) {
        holder.dataBinding?.setItem(item)
    }
}
