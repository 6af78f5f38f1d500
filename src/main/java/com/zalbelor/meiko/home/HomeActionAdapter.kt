/*
 * Binds each AdvActionBean to an app_item_home_tab row, putting its name in the text view and
 * loading its image_url into the image view through ImageLoader.
 */
package com.zalbelor.meiko.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppItemHomeTabBinding
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.ui.ImageLoader

class HomeActionAdapter : BaseQuickAdapter<AdvActionBean, BaseDataBindingHolder<AppItemHomeTabBinding>>(
    R.layout.app_item_home_tab
) {
    override fun convert(holder: BaseDataBindingHolder<AppItemHomeTabBinding>, item: AdvActionBean) {
        // When the holder has no data binding, this line and the next do nothing.
        holder.dataBinding?.tv?.text = item.name
        holder.dataBinding?.iv?.let { ImageLoader.loadImage(it, item.image_url) }
    }

}
