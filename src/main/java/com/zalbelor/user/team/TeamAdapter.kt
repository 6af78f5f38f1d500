/*
 * Paged adapter that binds each team member to the list item layout through data binding.
 */
package com.zalbelor.user.team

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.TeamUserBean
import com.zalbelor.user.databinding.UserItemTeamListBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class TeamAdapter :
    BasePagingDataAdapter<TeamUserBean, BaseDataBindingHolder<UserItemTeamListBinding>>(
        object : DiffUtil.ItemCallback<TeamUserBean>() {
            override fun areItemsTheSame(oldItem: TeamUserBean, newItem: TeamUserBean): Boolean {
                // Rows are matched by user_id, so a member whose other fields change is rebound in
                // place.
                return oldItem.user_id == newItem.user_id
            }

            override fun areContentsTheSame(oldItem: TeamUserBean, newItem: TeamUserBean): Boolean {
                // Contents are compared by toString, so any difference that toString renders
                // causes a rebind.
                return oldItem.toString() == newItem.toString()
            }
        },
        R.layout.user_item_team_list
    ) {
    override fun onBindViewHolder(holder: BaseDataBindingHolder<UserItemTeamListBinding>, position: Int) {
        val item = getItem(position)
        // getItem may return null, and then the holder keeps whatever it last showed.
        if (item != null) {
            (holder.dataBinding as UserItemTeamListBinding).item = item
        }
    }
}
