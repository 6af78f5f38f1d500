/*
 * Shows TypeBean rows, and each row only loads the item's image into the bound imageFilter view.
 */
package com.zalbelor.meiko.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.TypeBean
import com.zalbelor.meiko.databinding.AppItemYouxuanBinding
import com.alvotia.base.ui.ImageLoader

class HomeYouXuanAdapter :
    BaseQuickAdapter<TypeBean, BaseDataBindingHolder<AppItemYouxuanBinding>>(R.layout.app_item_youxuan) {
    override fun convert(holder: BaseDataBindingHolder<AppItemYouxuanBinding>, item: TypeBean) {
        // If the binding is null, the row is left without an image.
        holder.dataBinding?.imageFilter?.let {
            ImageLoader.loadImage(it, item.image)
        }
    }
}
