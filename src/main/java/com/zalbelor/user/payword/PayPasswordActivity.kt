/*
 * Routed screen for changing the pay password. It hosts navigation under nav_bank and hands
 * PayPassWordModel to the base class as its page view model, while its own setup hooks are empty.
 */
package com.zalbelor.user.payword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityBankBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

/**
 * 修改支付密码
 */
@Route(path = "/user/pay_password_reset")
class PayPasswordActivity :
    BaseViewActivity<UserActivityBankBinding>(R.layout.user_activity_payword) {

    /**
     * The application factory supplies the Application that PayPassWordModel's constructor needs.
     */
    val viewModel by viewModels<PayPassWordModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {

    }

    override fun loadData() {

    }

    /**
     * Up navigation goes back within the nav_bank controller's graph.
     */
    override fun onSupportNavigateUp() = Navigation.findNavController(this, R.id.nav_bank).navigateUp()

}
