/*
 * A multi-item adapter that maps TopImageBean item types 0 and 1 to a video layout and an image
 * layout. convert binds nothing, so each row shows only its layout's own content.
 */
package com.zalbelor.goods

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.goods.bean.TopImageBean

class ViewAdapter : BaseMultiItemQuickAdapter<TopImageBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.good_item_top_video)
        addItemType(1, R.layout.good_item_top_image)
    }

    override fun convert(holder: BaseViewHolder, item: TopImageBean) {

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
