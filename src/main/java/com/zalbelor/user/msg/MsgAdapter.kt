/*
 * Binds paged MsgBean items into message rows. Deleted messages collapse to nothing, and read and
 * unread messages get different backgrounds. The DiffUtil callback matches items by id and finds
 * content changes by comparing their string forms.
 */
package com.zalbelor.user.msg

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.MsgBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class MsgAdapter : BasePagingDataAdapter<MsgBean, BaseViewHolder>(diffConfig, R.layout.user_item_msg) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem can return null for a placeholder position, and such a row is left unbound.
        getItem(position)?.let { msgBean ->
            if (msgBean.is_del) {
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                holder.itemView.visibility = View.VISIBLE
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
            }
            holder.setText(R.id.tvTitle, msgBean.title)
                .setText(R.id.tvContent, msgBean.content)
                .setText(R.id.time, msgBean.created_at)
            // Only an is_read value of 1 counts as read, and any other value gets the unread
            // background.
            if (msgBean.is_read == 1) {
                holder.setBackgroundResource(R.id.viewItem, R.drawable.user_bg_msg_read)
            } else {
                holder.setBackgroundResource(R.id.viewItem, R.drawable.user_bg_msg_un_read)
            }
        }
    }
}

private val diffConfig = object : DiffUtil.ItemCallback<MsgBean>() {
    override fun areContentsTheSame(oldItem: MsgBean, newItem: MsgBean): Boolean {
        // Contents match when the two toString results are equal, so any field that appears in
        // that string counts as a change.
        return oldItem.toString() == newItem.toString()
    }

    override fun areItemsTheSame(oldItem: MsgBean, newItem: MsgBean): Boolean {
        return oldItem.id == newItem.id
    }
}
