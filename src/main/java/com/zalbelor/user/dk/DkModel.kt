/*
 * Refreshes the stored user profile from the API, copying the token from the user service's
 * current record onto the new one before saving it; a failed request puts its message into
 * hintMsg.
 */
package com.zalbelor.user.dk

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.user.UserRepository
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class DkModel(application: Application) : BaseViewModel(application) {
    var actionInt: IntLiveData = IntLiveData()

    fun loadUserInfo() {

        // The user service is looked up through ARouter only when the request succeeds, and the
        // response object itself is changed and saved.
        requestWithLoadingCallbacks(
            block = { UserRepository.getApi().getUserInfo() },
            success = {
                // keep the cached token when storing the refreshed user info
                val userService = ARouter.getInstance()
                    .build("/user/user_info_service")
                    .navigation() as UserService

                val token = userService.getUserInfo().token
                it!!.token = token
                userService.saveUserInfo(it)
            },
            error = {
                hintMsg.value = it.msg

            }
        )

    }
}
