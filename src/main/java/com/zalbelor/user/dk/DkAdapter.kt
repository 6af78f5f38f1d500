/*
 * Binds paged DkBean items into data-binding rows built from the user_item_dk layout. The diff
 * callback matches rows by id, then compares their string forms to decide whether a row must be
 * rebound.
 */
package com.zalbelor.user.dk

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.DkBean
import com.zalbelor.user.databinding.UserItemDkBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class DkAdapter : BasePagingDataAdapter<DkBean, BaseDataBindingHolder<UserItemDkBinding>>(object :
    DiffUtil.ItemCallback<DkBean>() {
    override fun areItemsTheSame(oldItem: DkBean, newItem: DkBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DkBean, newItem: DkBean): Boolean {
        // Contents count as equal only when the toString outputs match, so any difference that
        // toString does not show never triggers a rebind.
        return oldItem.toString() == newItem.toString()
    }
}, R.layout.user_item_dk) {

    override fun onBindViewHolder(holder: BaseDataBindingHolder<UserItemDkBinding>, position: Int) {
        holder.dataBinding?.item = getItem(position)
    }
}
