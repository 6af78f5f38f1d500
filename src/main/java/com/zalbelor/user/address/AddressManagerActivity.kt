/*
 * Hosts the address screens under the route path, copies the routed needSelect flag into
 * AddressModel during widget setup, and routes up-navigation to the nav_address controller.
 */
package com.zalbelor.user.address

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.user.R
import com.zalbelor.user.UserViewModelFactory
import com.zalbelor.user.databinding.UserActivityAddressBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/user/address_manager")
class AddressManagerActivity :
    BaseViewActivity<UserActivityAddressBinding>(R.layout.user_activity_address) {

    @Autowired
    @JvmField
    var needSelect: Boolean = false

    override fun getPageViewModel(): BaseViewModel? = viewModel

    /**
     * Created lazily through UserViewModelFactory on first access, and shared with the base class
     * through getPageViewModel.
     */
    val viewModel: AddressModel by viewModels {
        UserViewModelFactory(application)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        viewModel.needSelect.value = needSelect
    }
    override fun loadData() {
    }

    /**
     * Up is handled by the nav_address graph, so it pops one destination there and returns false
     * when none remain.
     */
    override fun onSupportNavigateUp(): Boolean {
        // 获取导航控制器
        val navController = Navigation.findNavController(this, R.id.nav_address)
        // 执行默认的返回操作
        return navController.navigateUp()
    }

}
