/*
 * Hosts the bank details form. After a successful add it refreshes the shared bank list and opens
 * bank management. The card number from the arguments seeds the fragment-scoped BankAddModel
 * before the form is built. The form's own callback goes to selection.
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
import com.zalbelor.user.bank.view.InputBankInfo
import com.alvotia.base.ui.BaseComposeFragment

class InputUserBankInfoFragment : BaseComposeFragment() {
    val viewModel: BankViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }
    val bankModel: BankAddModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing argument becomes an empty string. The value is written on every view creation,
        // so it replaces any number the surviving model still holds.
        bankModel.number.value = arguments?.getString("number") ?: ""

        return ComposeView(requireContext()).apply {
            setContent {
                InputBankInfo(bankModel) {
                    nav()?.navigate(R.id.input_to_select)
                }
            }
        }
    }

    override fun loadData() {
        bankModel.addSuccess.observe(this) {
            if (it) {
                // Reloads the list on the activity-scoped model before leaving, so bank management
                // shows the new entry.
                viewModel.loadBankList()
                nav()?.navigate(R.id.input_to_bankManager)
            }
        }
    }
}
