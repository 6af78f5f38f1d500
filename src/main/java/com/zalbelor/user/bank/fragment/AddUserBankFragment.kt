/*
 * Shows AddBankScreen, passing it the real name from the shared BankViewModel and a
 * NavigationActions instance that the screen calls back into. A submitted card number is checked
 * for length and, if accepted, carried to the input-bank-info destination in a Bundle, while
 * goBack pops the back stack.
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
import com.zalbelor.user.bank.view.AddBankScreen
import com.alvotia.base.ui.BaseComposeFragment

class AddUserBankFragment : BaseComposeFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity that use activityViewModels
     * get this same instance.
     */
    val viewModel: BankViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                AddBankScreen(NavigationActions(), viewModel.realName.value)
            }
        }
    }

    override fun loadData() {

    }


    // 定义 导航动作类
    inner class NavigationActions {
        // 跳转页面，进行下一步
        fun submitNumber(bankNo: String) {
            // Accepts 15 to 20 characters inclusive: a 16-digit number passes, while 14 or 21
            // shows the toast and stays here.
            if (bankNo.length > 20 || bankNo.length < 15){
                showToast("请输入正确的银行卡号")
                return
            }
            nav()?.navigate(R.id.action_add_user_bank_fragment_to_input_user_bank_info_fragment, Bundle().apply {
                putString("number", bankNo)
            })
        }

        fun goBack() {
            nav()?.navigateUp()
        }
    }
}
