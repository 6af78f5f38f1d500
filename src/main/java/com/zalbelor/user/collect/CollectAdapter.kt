/*
 * Binds collected goods (HistoryBean) into a paged list, matching items by id and comparing
 * contents by their toString output. A showCheck flag, set from outside, shows or hides the
 * selection icon on every row and forces a full rebind. Each row's icon follows the item's
 * isSelect state. Deleted items stay in the list but are collapsed into a hidden row of zero size.
 */
package com.zalbelor.user.collect

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.HistoryBean
import com.zalbelor.user.databinding.UserItemCollectGoodsListBinding
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class CollectAdapter :
    BasePagingDataAdapter<HistoryBean, BaseDataBindingHolder<UserItemCollectGoodsListBinding>>(
        object : DiffUtil.ItemCallback<HistoryBean>() {
            override fun areItemsTheSame(oldItem: HistoryBean, newItem: HistoryBean): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Contents count as equal when the toString outputs match, so a field missing from
             * that string is not seen as a change.
             */
            override fun areContentsTheSame(oldItem: HistoryBean, newItem: HistoryBean): Boolean {
                return oldItem.toString() == newItem.toString()
            }
        },
        R.layout.user_item_collect_goods_list
    ) {
    private var showCheck = false

    fun showCheck(showCheck: Boolean) {
        this.showCheck = showCheck
        // Every visible row has to redraw its check icon, so the whole data set is invalidated
        // rather than single items.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<UserItemCollectGoodsListBinding>, position: Int
    ) {

        getItem(position)?.let {
            holder.dataBinding!!.apply {
                //判断是否是已删除商品
                if (it.isDel) {
                    // Rows are recycled, so both branches reset visibility and layout params.
                    // Setting only the deleted case would leave later items collapsed.
                    root.visibility = View.GONE
                    root.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else {
                    root.visibility = View.VISIBLE
                    root.layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }
                ivCheck.visibility = if (showCheck) View.VISIBLE else View.GONE

                holder.setText(R.id.tvTitle, it.goods_name)
                    .setText(R.id.tvLab1, it.by_lable_name)
                    .setVisible(R.id.tvLab1, !TextUtils.isEmpty(it.by_lable_name))
                    .setText(R.id.tvLab2, it.bzj_lable_name)
                    .setVisible(R.id.tvLab2, !TextUtils.isEmpty(it.bzj_lable_name))
                    .setText(R.id.tv_address, it.shop_address)
                    .setText(R.id.tv_price, "¥" + it.shop_price_text)
                ImageLoader.loadImage(holder.getView(R.id.iv_avatar), it.goods_master_image)
                ivCheck.setImageResource(if (it.isSelect) R.drawable.base_ic_choose_task_y1 else R.drawable.base_ic_choose_task_n)
            }
        }


    }
}
