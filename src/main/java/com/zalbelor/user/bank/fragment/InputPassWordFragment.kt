/*
 * Shows a payment password page in Compose and moves on to bank type selection when the password
 * check passes. Typed input sits in the fragment-scoped InputPassWordViewModel. loadData watches
 * that input and, at length 6, hands it to regexPayWord on the activity-scoped BankViewModel. That
 * model's isRex result drives navigation, and PasswordCallbacks gives the page its reset and back
 * actions.
 */
package com.zalbelor.user.bank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.zalbelor.user.bank.BankViewModel
import com.zalbelor.user.bank.view.InputPasswordPage
import com.alvotia.base.ui.BaseComposeFragment

class InputPassWordFragment : BaseComposeFragment() {

    /**
     * Passed into InputPasswordPage so the page can use this fragment's nav and doIntent; it is
     * inner so it can reach them.
     */
    inner class PasswordCallbacks {
        fun onResetPassword() {
            doIntent("/user/pay_password_reset")
        }

        fun onBack() {
            nav()?.navigateUp()
        }
    }

    val viewModel: InputPassWordViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }
    /**
     * Activity-scoped, so it is the same instance InputUserBankInfoFragment uses.
     */
    val bankViewModel: BankViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }
    override fun loadData() {
        viewModel.inputPassWord.observe(this) {
            // Shorter entries are ignored, so the check runs only when the entry is exactly six
            // characters long.
            if (it.length == 6) {
                bankViewModel.regexPayWord(it)
            }
        }

        // Navigation happens only on a true result; false leaves the user on this page. The result
        // is taken back first, so coming back to this page asks for the password again.
        bankViewModel.isRex.observe(this) {
            if (it) {
                bankViewModel.isRex.value = false
                nav()?.navigate(R.id.action_input_pay_word_fragment_to_select_bank_type_fragment)
            }
        }
    }

    var enter = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                InputPasswordPage(PasswordCallbacks(), viewModel)
            }
        }
    }
}
