/*
 * Second step of changing the pay password, a Compose screen where the user enters the new
 * password again. The view model is shared with the first-entry fragment. Submitting calls
 * updatePay only when both entries match and have six characters. The fragment watches
 * updatePayWord, and when it turns true it shows a success toast, resets the flag and closes the
 * activity.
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

class InputNewPassWordAgainFragment : BaseComposeFragment() {

    /**
     * Scoping to the activity lets both password fragments read and write the same newPayPwd and
     * newAgainPayPwd.
     */
    val viewModel: PayPassWordModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    override fun loadData() {
        viewModel.updatePayWord.observe(this){
            if(it) {
                showToast("修改成功")
                // Resetting the flag stops a later observer from getting the kept true value and
                // repeating the toast and finish.
                viewModel.updatePayWord.setValue(false)
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                ConfirmPayPassWordScreen(AgainPassWordActions(),viewModel)
            }
        }
    }

   inner class AgainPassWordActions {
        fun submit() {
            // "123456" entered twice passes, "12345" twice fails the length check, and differing
            // entries fail the match.
            if(viewModel.newAgainPayPwd.value  == viewModel.newPayPwd.value && viewModel.newAgainPayPwd.value.length == 6)
                viewModel.updatePay()
            else showToast("两次支付密码不一致")
        }
        fun navigateToPayWord() {
            nav()?.navigate(R.id.action_inputNewPassWordAgainFragment_to_input_pay_word_fragment)
        }
    }
}
