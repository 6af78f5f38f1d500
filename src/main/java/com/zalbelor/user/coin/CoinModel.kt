/*
 * A view model that reloads the user's profile from the server and stores it through the routed
 * user service. Before storing, it copies over the token that is already held locally. Failures
 * are shown by writing the error message to hintMsg.
 */
package com.zalbelor.user.coin

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.user.UserRepository
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class CoinModel(application: Application) : BaseViewModel(application) {


    var actionInt = IntLiveData()

    /**
     * 用户信息更新
     */
    fun loadUserInfo() {
        requestWithLoadingCallbacks(
            { UserRepository.getApi().getUserInfo() },
            { info: UserInfo? ->
                // keep the current token when storing the refreshed user info
                val userService = ARouter.getInstance().build("/user/user_info_service").navigation() as UserService
                // The response body must be non-null here. The token is copied before saving so
                // that the stored record carries it.
                info!!.token = userService.getUserInfo().token
                userService.saveUserInfo(info)
            }, { hintMsg.value = it.msg })
    }
}
