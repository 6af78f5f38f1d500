/*
 * Paged RecyclerView adapter for CoinBean rows: each row's data-binding layout gets its bean set
 * as the item variable, and the DiffUtil callback decides which rows are moved or rebound.
 */
package com.zalbelor.user.coin

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.CoinBean
import com.zalbelor.user.databinding.UserItemCoinBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class CoinAdapter : BasePagingDataAdapter<CoinBean, BaseDataBindingHolder<UserItemCoinBinding>>(object :
    DiffUtil.ItemCallback<CoinBean>() {
    override fun areItemsTheSame(oldItem: CoinBean, newItem: CoinBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CoinBean, newItem: CoinBean): Boolean {
        // Rows count as unchanged when their toString output matches, so a changed field triggers
        // a rebind only if toString includes it.
        return oldItem.toString() == newItem.toString()
    }

}, R.layout.user_item_coin) {


    override fun onBindViewHolder(holder: BaseDataBindingHolder<UserItemCoinBinding>, position: Int) {
        val dataBinding = holder.dataBinding
        // When the holder has no binding, the row is left unbound.
        dataBinding?.item = getItem(position)
    }

}
