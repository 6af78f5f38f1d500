/*
 * Binds history goods items into list rows for a paging adapter, matching items by id and
 * comparing contents through their toString text.
 */
package com.zalbelor.user.history

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.HistoryBean
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class HistoryAdapter : BasePagingDataAdapter<HistoryBean, BaseViewHolder>(
    object : DiffUtil.ItemCallback<HistoryBean>() {
        /**
         * Only fields that appear in the bean's toString output count as changes.
         */
        override fun areContentsTheSame(oldItem: HistoryBean, newItem: HistoryBean): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        override fun areItemsTheSame(oldItem: HistoryBean, newItem: HistoryBean): Boolean {
            return oldItem.id == newItem.id
        }

    },
    R.layout.user_item_history_goods_list
) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem returns null for placeholders, and in that case the row is not updated.
        getItem(position)?.let {
            holder.setText(R.id.tvTitle, it.goods_name)
                .setText(R.id.tvLab1, it.by_lable_name)
                .setVisible(R.id.tvLab1, !TextUtils.isEmpty(it.by_lable_name))
                .setText(R.id.tvLab2, it.bzj_lable_name)
                .setVisible(R.id.tvLab2, !TextUtils.isEmpty(it.bzj_lable_name))
                .setText(R.id.tv_address, it.shop_address)
                .setText(R.id.tv_price, "¥${it.shop_price_text}")
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_avatar), it.goods_master_image)
        }
    }
}
