/*
 * Binds each FirstNode row to its name and to a ticked or unticked image chosen by isSelect.
 * SelectTypeDialog flips isSelect and refreshes the row, so convert draws the row again.
 */
package com.zalbelor.goods.auth

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.FirstNode
import com.zalbelor.goods.databinding.GoodsItemNodeFirstBinding

class NodeAdapter(layoutResId: Int) : BaseQuickAdapter<FirstNode, BaseDataBindingHolder<GoodsItemNodeFirstBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<GoodsItemNodeFirstBinding>, item: FirstNode) {
        holder.setText(R.id.title, item.name).setImageResource(R.id.check, if (item.isSelect) R.drawable.base_ic_choose_task_s else R.drawable.base_ic_choose_task_n)
    }
}
