/*
 * Decides the first screen at startup. It fetches UserService from the router and opens the main
 * screen when user info exists, or the login screen otherwise. It then finishes itself.
 */
package com.zalbelor.start

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.ui.BaseActivity

//这个页面只是为了判断是否有 userBean
class MainActivity : BaseActivity() {

    override fun initWidget(savedInstanceState: Bundle?) {
        ARouter.getInstance().build("/user/user_info_service")
            .navigation()
            .let {
                return@let it as UserService
            }.getUserInfo()?.apply {
                doIntent("/app/MainActivity")
            } ?: kotlin.run {
            doIntent("/login/login")
        }
        // Finishing removes this screen, so back navigation does not return here.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun loadData() {

    }
}
