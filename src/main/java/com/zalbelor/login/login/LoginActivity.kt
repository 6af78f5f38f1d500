/*
 * Drives a login screen whose outcomes arrive through observed LiveData rather than direct calls.
 * createObserver links the page view model's loginSuc, toAuthWx and needBindWx values, the shared
 * wxOAuthCode event and the application-wide loginUser to actions. Those actions start WeChat
 * authorization, exchange the returned code through loadByWx, move to the bind-phone screen, or
 * open the main screen and finish. The loading indicator shown by loginByWx is hidden by the
 * code-result branches or by cancelAuth.
 */
package com.zalbelor.login.login

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.zalbelor.login.R
import com.zalbelor.login.databinding.UserActivityLoginBinding
import com.alvotia.base.ActivityStackManager
import com.alvotia.base.BaseApplication
import com.alvotia.base.bean.WxLogInEventBean
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.AppViewModel
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestActivityLiveData
import java.util.Objects
import wechat.WechatAuth

@Route(path = "/login/login")
class LoginActivity :
    BaseViewActivity<UserActivityLoginBinding>(R.layout.user_activity_login) {
    /**
     * Built by LoginViewModelFactory with the application; getPageViewModel hands this same
     * instance to the base class.
     */
    private val loginBaseViewModel by viewModels<LoginBaseModel> { LoginViewModelFactory(application) }
    override fun initWidget(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        // Any emitted value, true or false, leads to the main screen.
        loginBaseViewModel.loginSuc.observe(this, Observer {
            loginIm()
        })

        loginBaseViewModel.toAuthWx.observe(this, Observer {
            if (it) {
                loginByWx()
            }
        })

        loginBaseViewModel.needBindWx.observe(this, Observer {
            if (it) {
                // Only a true value shows the prompt; confirming starts authorization with isBind
                // true, and cancelling only dismisses it.
                val popup = CustomPopup(this)
                (XPopup.Builder(this).asCustom(popup) as CustomPopup)
                    .setContent("需要绑定微信才能登录").setCancelText("取消")
                    .setConfirmText("去绑定")
                    .setCuListener(object : CustomPopup.CustomPopupListener {
                        override fun onConfirm(customPopup: CustomPopup) {
                            customPopup.dismiss()
                            loginByWx(true)
                        }

                        override fun onCancel(customPopup: CustomPopup) {
                            customPopup.dismiss()
                        }
                    }).show()
            }
        })
        //当微信登录
        eventViewModel.wxOAuthCode.observe(this) {
            it?.let {
                if (it.status == 100) {
                    // Resetting the shared value to status -1 before the request means a later
                    // redelivery to this observer matches neither branch, so the same code is not
                    // exchanged twice.
                    eventViewModel.wxOAuthCode.value = WxLogInEventBean(-1, "", "")
                    //实现获取token,需要划分 仅绑定手机号 和 已绑定手机号
                    requestActivityLiveData(
                        { loginBaseViewModel.loadByWx(it.code) },
                        { hiddenLoading() }
                    ) { user ->
                        if (user?.is_bind_mobile == true) {
                            // Only a user with is_bind_mobile true is sent onward from this
                            // callback; otherwise only the loading indicator is hidden.
                            loginBaseViewModel.loginSuc.value = true
                        }
                        hiddenLoading()
                    }
                } else if (it.status == 101) {
                    hiddenLoading()
                    showToast(it.msg)
                }
            }
        }
        // requireNonNull throws NullPointerException with this message when the application is not
        // a BaseApplication.
        val baseApplication = Objects.requireNonNull<BaseApplication>(
            application as? BaseApplication,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        val appViewModelInstance = baseApplication.appViewModelProvider.get(AppViewModel::class.java)
        appViewModelInstance.loginUser.observe(this, Observer {
            // Navigation happens only when id and token are non-empty, isNeedBindPhone is true and
            // the current destination is loginFragment, so repeated emissions while on the
            // bind-phone screen do not navigate again.
            if (!TextUtils.isEmpty(it.id) && !TextUtils.isEmpty(it.token) && it.isNeedBindPhone()) {
                val navController = Navigation.findNavController(this, R.id.host_fragment)
                navController.currentDestination?.let { destination ->
                    if (destination.id == R.id.loginFragment) {
                        navController.navigate(R.id.action_loginFragment_to_bindPhoneFragment)
                    }
                }
            }
        })
    }

    private fun logSucc() {
        // Opens the route, then finishes so back does not return to login.
        doIntent("/app/MainActivity")
        finish()
    }

    private fun loginIm() {
        //自定义登录
        logSucc()
    }


    fun loginByWx(isBind: Boolean = false) {
        showLoading("授权中...")
        WechatAuth.sendAuthRequest()
    }

    fun cancelAuth() {
        // Clears the loading shown by loginByWx.
        hiddenLoading()
        showToast("取消授权")
    }




    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * Starts true, so the first onResume runs finishAllExcept; it becomes false after that, so
     * later resumes keep the stack.
     */
    var isFirst = true
    override fun onDestroy() {
        super.onDestroy()
        isFirst=true
    }
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            ActivityStackManager.getInstance().finishAllExcept(LoginActivity::class.java)
        }
        isFirst=false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigates up within the nav_login host.
        return Navigation.findNavController(this, R.id.nav_login).navigateUp()
    }

    override fun loadData() {
    }

    fun invalidLive(): Boolean {
        return false
    }

    override fun getPageViewModel(): BaseViewModel {
        return loginBaseViewModel
    }


}
