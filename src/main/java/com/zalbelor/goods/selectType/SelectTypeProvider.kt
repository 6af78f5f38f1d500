/*
 * Renders one selectable row in a node-based list. Each node is cast to FirstNode, and its name
 * fills the title. Its isSelect flag picks the checked or unchecked check image.
 */
package com.zalbelor.goods.selectType

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.FirstNode

class SelectTypeProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
) : BaseNodeProvider() {

    init {
        // Taps on the check image go to the adapter's child-click listener rather than its
        // item-click listener.
        addChildClickViewIds(R.id.check)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val bean = item as FirstNode

        helper.setText(R.id.title, bean.name).setImageResource(R.id.check, if (bean.isSelect) R.drawable.base_ic_choose_task_s else R.drawable.base_ic_choose_task_n)
    }


}
