/*
 * Builds the card-list screen as a ComposeView. It passes the screen the shared view model, a
 * listener for back and add-card, and a lambda that routes card taps to onItemClick.
 */
package com.zalbelor.user.bank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.zalbelor.user.bank.BankViewModel
import com.zalbelor.user.bank.view.BankManagerScreen
import com.zalbelor.user.bean.BankBean
import com.alvotia.base.bean.SelectBankBean
import com.alvotia.base.ui.BaseComposeFragment

/**
 * 银行卡列表：the cards of the shared BankViewModel; in select mode a tapped card is handed back
 * through eventViewModel.selectBank and the screen closes.
 */
class BankManagerFragment : BaseComposeFragment() {

    /**
     * Scoped to the host activity, so each fragment of that activity that uses activityViewModels
     * gets the same instance. The factory builds it with the application.
     */
    val viewModel: BankViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    inner class BankItemClickListener {
        fun onBack() {
            // Back finishes the whole activity instead of popping one destination.
            requireActivity().finish()
        }

        fun onAddCard() {
            nav()?.navigate(R.id.action_bank_manager_fragment_to_input_pay_word_fragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                BankManagerScreen(BankItemClickListener(), viewModel) { onItemClick(it) }
            }
        }
    }

    private fun onItemClick(bean: BankBean) {
        // Outside select mode a tap does nothing.
        if (!viewModel.isSelect.value) return
        // Only the name, number and id come from the card; the last two fields are left empty.
        eventViewModel.selectBank.value = SelectBankBean(bean.bank_name, bean.bank_no, bean.id, "", "")
        requireActivity().finish()
    }

    override fun loadData() {
    }
}
