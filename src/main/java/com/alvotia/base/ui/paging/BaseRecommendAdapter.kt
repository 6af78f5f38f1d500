/*
 * Shows a list of strings in rows inflated from base_item_recomment; convert sets nothing from
 * each item.
 */
package com.alvotia.base.ui.paging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvotia.base.R

class BaseRecommendAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_item_recomment) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
