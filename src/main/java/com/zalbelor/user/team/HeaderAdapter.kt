/*
 * Binds each TeamInfoBean to the team header layout by setting the binding's item variable;
 * TeamActivity gives it a one-element list whenever teamInfo emits.
 */
package com.zalbelor.user.team

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.TeamInfoBean
import com.zalbelor.user.databinding.UserItemTeamHeaderBinding

class HeaderAdapter :
    BaseQuickAdapter<TeamInfoBean, BaseDataBindingHolder<UserItemTeamHeaderBinding>>(R.layout.user_item_team_header) {
    override fun convert(holder: BaseDataBindingHolder<UserItemTeamHeaderBinding>, item: TeamInfoBean) {
        (holder.dataBinding as UserItemTeamHeaderBinding).item = item
    }
}
