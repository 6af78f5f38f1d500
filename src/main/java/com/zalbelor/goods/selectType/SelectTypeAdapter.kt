/*
 * Renders the goods type tree through three node providers, one per depth. Each node's lev field
 * picks which provider draws it.
 */
package com.zalbelor.goods.selectType

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.FirstNode

class SelectTypeAdapter : BaseNodeAdapter(){

    val EXPAND_COLLAPSE_PAYLOAD = 110

    init {
        // Registers view types 0, 1 and 2, so lev must be one of these for a provider to match.
        addNodeProvider( FirstNodeProvider(0 ,R.layout.goods_item_node_first))
        addNodeProvider( SecondNodeProvider(1 ,R.layout.goods_item_node_second))
        addNodeProvider( SelectTypeProvider(2 ,R.layout.goods_item_node_third))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        return when{
            // Nodes that are not FirstNode get -1, which matches none of the registered types.
            item is FirstNode->{
                val firstNode = (item as FirstNode)
               firstNode.lev
            }
            else -> -1
        }
    }
}
