/*
 * Binds Seckill rows by setting each item as the layout's data-binding variable, so the layout
 * does all the display work.
 */
package com.zalbelor.meiko.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.Seckill
import com.zalbelor.meiko.databinding.AppItemItemGoodsBinding

class SeckAdapter : BaseQuickAdapter<Seckill, BaseDataBindingHolder<AppItemItemGoodsBinding>>(R.layout.app_item_item_goods) {
    /**
     * The cast to non-null means app_item_item_goods must be a data-binding layout.
     */
    override fun convert(holder: BaseDataBindingHolder<AppItemItemGoodsBinding>, item: Seckill) {
        (holder.dataBinding as AppItemItemGoodsBinding).item = item
    }
}
