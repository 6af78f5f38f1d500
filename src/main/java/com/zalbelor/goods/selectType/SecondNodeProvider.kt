/*
 * Binds a second-level row in the same way as FirstNodeProvider. It shows the name and picks the
 * checked or unchecked icon from isSelect.
 */
package com.zalbelor.goods.selectType

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.FirstNode

/**
 * SelectTypeAdapter passes 1 here, so the default of 2 does not apply.
 */
class SecondNodeProvider(override val itemViewType :Int = 2,override val layoutId:Int):BaseNodeProvider() {

    init {
        this.addChildClickViewIds(R.id.check)
    }


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Second-level rows are also FirstNode objects, and any other node type throws on this
        // cast.
        val entity = item as FirstNode
        helper
            .setText(R.id.title, entity.name)
            .setImageResource(R.id.check, if(entity.isSelect) R.drawable.base_ic_choose_task_s else  R.drawable.base_ic_choose_task_n )
    }

}
