package com.zalbelor.user.provider

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.BaseApplication
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.utils.PreferenceUtils
import com.alvotia.base.viewModel.AppViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

/**
 * Keeps the logged-in user (with its token) in the app's preferences, and hands a saved user to
 * the app-wide AppViewModel.loginUser.
 */
@Route(path = "/user/user_info_service")
class UserServiceImpl : UserService {

    /**
     * Set by init. Any other method called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun init(context: Context) {
        // Keeps the application context, so the service never holds an Activity.
        this.context = context.applicationContext
    }

    override fun getUserInfo(): UserInfo? {
        val json = PreferenceUtils.getString(context, USER_INFO_KEY)
        // No key, or the empty string logout writes, both mean no logged-in user.
        if (json.isNullOrEmpty()) return null
        return GsonUtils.fromJson(json, UserInfo::class.java)
    }

    override fun saveUserInfo(userInfo: UserInfo) {
        // Saved first, then posted. postValue delivers later on the main thread, and only the last
        // of several quick posts is seen.
        PreferenceUtils.putValue(context, USER_INFO_KEY, GsonUtils.toJson(userInfo))
        (Utils.getApp() as BaseApplication).appViewModelProvider[AppViewModel::class.java].loginUser.postValue(userInfo)
    }

    override fun logout() {
        // The key is kept with an empty value, not removed. loginUser is not changed here.
        PreferenceUtils.putValue(context, USER_INFO_KEY, "")
    }

    /**
     * Settings' account button (退出登录): the stored user is dropped and the login page opens
     * in place of every screen.
     */
    override fun openUserInfoPage() {
        logout()
        // CLEAR_TASK takes effect only with NEW_TASK. Together they empty the task before the
        // login page starts.
        ARouter.getInstance().build("/login/login")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    companion object {
        private const val USER_INFO_KEY = "user_info"
    }
}
