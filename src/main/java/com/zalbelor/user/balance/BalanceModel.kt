/*
 * Fetches the current user's info from the API and stores it through the user service looked up by
 * router path. loadEnd goes false before the request and back to true on both success and failure,
 * so observers can treat a true value as the request having finished.
 */
package com.zalbelor.user.balance

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.user.UserRepository
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class BalanceModel : BaseViewModel {
    var actionInt = IntLiveData()

    val loadEnd = BooleanLiveData()

    constructor(application: Application) : super(application)

    fun loadUserInfo() {
        loadEnd.value = false
        requestWithLoadingCallbacks({ UserRepository.getApi().getUserInfo() }, {
            loadEnd.value = true
            // keep the stored token, replace the rest of the cached user info
            (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).run {
                it!!.token = getUserInfo().token
                saveUserInfo(it)
            }
        }, {
            // On failure the server message goes to hintMsg and nothing is saved.
            hintMsg.value = it.msg
            loadEnd.value = true
        })
    }
}
