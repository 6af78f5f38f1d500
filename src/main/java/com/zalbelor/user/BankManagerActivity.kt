/*
 * Hosts a bank screen built on the nav_bank navigation graph and reachable at the ARouter path
 * "/user/bank_manager". It hands two route flags, marked for ARouter injection, to a BankViewModel
 * when widgets are initialised.
 */
package com.zalbelor.user

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.user.bank.BankViewModel
import com.zalbelor.user.databinding.UserActivityBankBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/user/bank_manager")
class BankManagerActivity :
    BaseViewActivity<UserActivityBankBinding>(R.layout.user_activity_bank) {

    /**
     * The Application factory lets BankViewModel receive the Application, and getPageViewModel
     * returns the same instance to the base activity.
     */
    val viewModel by viewModels<BankViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Both flags are read only here, so later changes to the fields never reach the view
        // model.
        viewModel.isSelect.value = selectBank
        viewModel.isFromPay.value =  isFromPay
    }

    override fun loadData() {
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up follows the nav_bank back stack.
        return Navigation.findNavController(this, R.id.nav_bank)
            .navigateUp()
    }

    @Autowired(name = "selectBank")
    @JvmField
    var selectBank = false

    @Autowired(name = "isFromPay")
    @JvmField
    var isFromPay = false

}
