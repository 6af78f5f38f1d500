/*
 * Shows the details of the selected message by binding it to the layout's msgBean data-binding
 * variable.
 */
package com.zalbelor.user.msg

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserFragmentMsgDetailBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel

class MsgDetailFragment : BaseViewFragment<UserFragmentMsgDetailBinding>(R.layout.user_fragment_msg_detail) {
    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }

    /**
     * activityViewModels returns the MsgModel owned by the host activity, so a message selected
     * there appears here.
     */
    val msgModel by activityViewModels<MsgModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    override fun initWidget(state: Bundle?) {
        // Each new selection replaces msgBean in the binding while this fragment is active.
        msgModel.selectMsg.observe(this) {
            mViewBinding.msgBean = it
        }
    }

    override fun loadData() {
    }
}
