/*
 * Fetches the user's profile from the user API and saves it through the UserService found by its
 * router path, keeping the token that the service already holds; failures are shown through
 * hintMsg.
 */
package com.zalbelor.user.frozen_money

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.user.UserRepository
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class FrozenMoneyCoinModel(application: Application) : BaseViewModel(application) {

    var actionInt = IntLiveData()

    fun loadUserInfo() {
        requestWithLoadingCallbacks(
            {
                UserRepository.getApi().getUserInfo()
            },
            { UserInfoUpdater.updateUserInfo(it!!) },
            {
                hintMsg.value = it.msg
            }
        )
    }

    private object UserInfoUpdater {
        fun updateUserInfo(entity: UserInfo) {
            // Copies the stored token onto the fetched entity before saving, so refreshing the
            // profile does not overwrite the token with whatever the API returned.
            val service = ARouter.getInstance().build("/user/user_info_service").navigation() as UserService
            entity.token = service.getUserInfo().token
            service.saveUserInfo(entity)
        }
    }
}
