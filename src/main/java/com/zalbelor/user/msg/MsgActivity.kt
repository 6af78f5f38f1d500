/*
 * Hosts the message screens in a navigation host fragment and shares one MsgModel with them
 * through the activity's ViewModel scope. When a message is selected, the title switches to that
 * message's title. Going back first tries to navigate up in the host and restores the list title,
 * and leaves the activity only when navigateUp fails.
 */
package com.zalbelor.user.msg

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityMsgBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/user/Message")
class MsgActivity : BaseViewActivity<UserActivityMsgBinding>(R.layout.user_activity_msg) {
    override fun getPageViewModel(): BaseViewModel {
       return msgModel
    }
    override fun loadData() {
    }
    /**
     * Fragments that use activityViewModels receive this same instance.
     */
    val msgModel by viewModels<MsgModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun createObserver() {
        super.createObserver()
        msgModel.selectMsg.observe(this) {
            setTitleText(it.title)
        }
    }

    override fun initWidget(state: Bundle?) {
        setTitleText("我的消息")
    }

    override fun onReturn() {
        // navigateUp returns false at the start destination, and then the base return handling
        // runs instead.
        if (this.onSupportNavigateUp()) {
            setTitleText("我的消息")
        } else super.onReturn()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.host_fragment)
        return navController.navigateUp()
    }

}
