/*
 * Shows paged BalanceBean rows, each bound by setting the row's data-binding item. DiffUtil treats
 * rows with equal id as the same entry, and it redraws a row only when the toString() texts of the
 * old and new beans differ.
 */
package com.zalbelor.user.balance

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.BalanceBean
import com.zalbelor.user.databinding.UserItemBalanceBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class BalanceAdapter : BasePagingDataAdapter<BalanceBean, BaseDataBindingHolder<UserItemBalanceBinding>>(object : DiffUtil.ItemCallback<BalanceBean>() {
    override fun areItemsTheSame(oldItem: BalanceBean, newItem: BalanceBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BalanceBean, newItem: BalanceBean): Boolean {
        return oldItem.toString() == newItem.toString()
    }
}, R.layout.user_item_balance) {

    override fun onBindViewHolder(holder: BaseDataBindingHolder<UserItemBalanceBinding>, position: Int) {
        holder.dataBinding?.item = getItem(position)
    }
}
