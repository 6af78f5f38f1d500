/*
 * First step of entering a new pay password, a Compose screen bound to the activity-shared
 * PayPassWordModel. The confirmation screen later compares its second entry against this screen's
 * newPayPwd. Next moves on only when exactly six characters are entered, and otherwise it shows a
 * toast.
 */
package com.zalbelor.user.payword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.alvotia.base.ui.BaseComposeFragment

class InputNewPassWordFragment : BaseComposeFragment() {

    val viewModel: PayPassWordModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    /**
     * This step has nothing to observe, so it loads no data.
     */
    override fun loadData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                SetPayPassWordScreen(NewPassWordActions(),viewModel)
            }
        }
    }

    inner class NewPassWordActions {

        fun next(){
            if(viewModel.newPayPwd.value.length == 6)
                nav()?.navigate(R.id.action_inputNewPassWordFragment_to_inputNewPassWordAgainFragment)
            else showToast("请输入正确的密码")
        }

        fun goBack(){
            // The safe call skips navigation when nav() returns null.
            nav()?.navigateUp()
        }
    }
}
