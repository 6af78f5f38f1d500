/*
 * Shows the account-type choice in Compose. The listener it passes moves to the personal or
 * company card form, or goes back.
 */
package com.zalbelor.user.bank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalbelor.user.R
import com.zalbelor.user.bank.view.switchTypeScreen
import com.alvotia.base.ui.BaseComposeFragment

/**
 * 选择账户类型：a personal or a company card.
 */
class BankSelectTypeFragment : BaseComposeFragment() {

    inner class TypeSelectListener {
        fun onPersonalClick() {
            // If nav() yields null, the tap is ignored; the same holds for the other two actions.
            nav()?.navigate(R.id.action_select_bank_type_fragment_to_add_user_bank_fragment)
        }

        fun onCorporateClick() {
            nav()?.navigate(R.id.action_select_bank_type_fragment_to_add_company_bank_fragment)
        }

        fun onBackClick() {
            // navigateUp goes back one level in the navigation graph.
            nav()?.navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                switchTypeScreen(TypeSelectListener())
            }
        }
    }

    override fun loadData() {
    }
}
