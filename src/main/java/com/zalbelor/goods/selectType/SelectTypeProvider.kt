package com.zalbelor.goods.selectType

import com.chad.library.adapter.base.provider.b_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.FirstNode
import node.ListItem

class SelectTypeProvider(
    private val viewType: Int,
    private val layoutId: Int,
) : b_2() {

    init {
        a(R.id.check)
    }

    override fun i(): Int {
        return viewType
    }

    override fun j(): Int {
        return layoutId
    }


    override fun c(helper: BaseViewHolder, item: ListItem) {

        // Any item routed to this provider must be a FirstNode; anything else throws
        // ClassCastException here.
        val bean = item as FirstNode

        // The check icon is redrawn from isSelect on every bind, so toggling selection only needs
        // the item rebound.
        helper.setText(R.id.title, bean.name).setImageResource(R.id.check, if (bean.isSelect) R.drawable.base_ic_choose_task_s else R.drawable.base_ic_choose_task_n)
    }


}
