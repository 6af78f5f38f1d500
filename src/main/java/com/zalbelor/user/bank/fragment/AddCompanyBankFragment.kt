/*
 * Hosts Compose content in a fragment: the view is a ComposeView whose content is the composable
 * held in BankFragmentComposables.addBankLambda, and loadData does nothing.
 */
package com.zalbelor.user.bank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.alvotia.base.ui.BaseComposeFragment

class AddCompanyBankFragment:BaseComposeFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent(BankFragmentComposables.addBankLambda)
        }
    }
    override fun loadData() {
    }
}
