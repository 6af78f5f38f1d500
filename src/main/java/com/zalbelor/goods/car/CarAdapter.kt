/*
 * Shows paged cart entries and keeps each entry's selection in a map keyed by cart id, separate
 * from the paged data. Selection queries read the current snapshot, so only items already loaded
 * are counted. A toggle updates the map and then notifies the list, so onBindViewHolder redraws
 * the check icon from the map. Each row shows the store, the goods, the quantity and a unit price,
 * and for goods that price depends on quantity tiers.
 */
package com.zalbelor.goods.car

import com.alvotia.base.ui.ImageLoader
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.Cart
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class CarAdapter :
    BasePagingDataAdapter<Cart, BaseViewHolder>(
        object : DiffUtil.ItemCallback<Cart>() {
            override fun areItemsTheSame(oldItem: Cart, newItem: Cart): Boolean {
                // Two rows are the same item when they share a cart id. Their contents are
                // compared by toString, so content equality depends on how Cart renders itself.
                return oldItem.cart_id == newItem.cart_id
            }

            override fun areContentsTheSame(oldItem: Cart, newItem: Cart): Boolean {
                return oldItem.toString() == newItem.toString()
            }

        },
        R.layout.goods_item_shop_car
    ) {
    // Holds the selection state keyed by cart id. A missing key counts as unselected.
    val map = HashMap<Int, Boolean>()
    // Keeps snapshot order and includes only loaded items whose cart id is marked true.
    fun getSelectInfo() = arrayListOf<Cart>().apply {
        snapshot().items.forEach {
            if (map[it.cart_id] == true) {
                add(it)
            }
        }
    }

    fun isSelectAll() = snapshot().items.run {
        // Returns false for an empty snapshot, because all() on an empty list would report true.
        if (isEmpty()) false else all { map[it.cart_id] == true }
    }

    fun isSelectById(id: Int) = map[id] ?: false
    fun isSelectByPosition(position: Int) = getItem(position)?.let {
        isSelectById(it.cart_id)
    } ?: false

    //返回现在的效果
    fun selectAll() = snapshot().items.run {
        // Toggles all loaded items as a group: if every item is selected, all are cleared,
        // otherwise all are set. It returns the new state, or false when nothing is loaded. For
        // example, with 2 of 3 selected, all 3 become selected and the call returns true.
        if (isEmpty()) false else run {
            val isAll = all { map[it.cart_id] == true }
            forEach {
                map[it.cart_id] = !isAll
            }
            notifyDataSetChanged()
            !isAll
        }
    }

    // Flips one item's selection and returns its new state. If no item is at this position,
    // nothing changes and the call returns true.
    fun selectItem(position: Int) = getItem(position)?.let {
        map[it.cart_id] = !(map[it.cart_id] ?: false)
        notifyItemChanged(position)
        map[it.cart_id] == true
    } ?: true

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.let {
            val attr = it.sku_info.attr
            // For goods, the last price tier whose quantity threshold is reached applies
            val price = "¥${it.goods_unit_price}".run {
                // Tiers are scanned in list order, and each reached threshold overwrites the
                // price. With tiers 1→¥10 and 5→¥8 and a buy_num of 6, the price shown is ¥8.
                // Items of other types keep the plain unit price.
                if (it.type == "goods") {
                    var goodsPrice = this
                    attr.forEach { attrItem ->
                        if (attrItem.num.toInt() <= it.buy_num) {
                            goodsPrice = "¥${attrItem.price}"
                        }
                    }
                    goodsPrice
                } else {
                    this
                }
            }
            holder.setText(R.id.tv_company_name, it.store_name)
                .setText(R.id.tv_goods_name, it.goods_name)
                .setText(R.id.tv_goods_unit_price, price)
                .setText(R.id.tv_attr_des, it.sku_name)
                .setText(R.id.edt_number, it.buy_num.toString())
                .setVisible(R.id.tv_goods_unit_number, false)
                .setVisible(R.id.view_regex, true)
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_goods), it.goods_image)
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.ivStoreLogo), it.store_logo)
            // The icon is read from the selection map, which is why toggles call notifyItemChanged
            // or notifyDataSetChanged.
            holder.setImageResource(
                R.id.iv_choose, if (map[it.cart_id] == true) {
                    R.drawable.base_ic_choose_task_y1
                } else {
                    R.drawable.base_ic_choose_task_n
                }
            )
        }
    }
}
