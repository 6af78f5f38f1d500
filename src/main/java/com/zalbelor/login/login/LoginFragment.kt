/*
 * Draws the login screen in Compose and sends its user actions through LoginActions, which reads
 * and writes state in a view model shared with the hosting activity. Login checks the agreement
 * checkbox, then the phone number, then either the password or the code, and on success sets
 * loginSuc to true. Sending a code starts a countdown in codeTime. Register and reset screens are
 * reached through the navigation controller, and the agreement page opens through a route.
 */
package com.zalbelor.login.login

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.RegexUtils
import com.zalbelor.login.LoginScreen
import com.zalbelor.login.R
import com.alvotia.base.ui.BaseComposeFragment
import com.alvotia.base.viewModel.requestFragmentLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.UrlConfig

class LoginFragment : BaseComposeFragment() {


    // Shared with the hosting activity, created through LoginViewModelFactory
    val loinModel by activityViewModels<LoginBaseModel> { LoginViewModelFactory(requireContext().applicationContext as Application) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The content lambda builds a new LoginActions on each composition; being an inner class,
        // it reaches this fragment's model, toasts and navigation.
        return ComposeView(requireContext()).apply {
            setContent {
                LoginScreen(LoginActions(), loinModel)
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Each callback reads the model's current values and, at the first failed check, shows a toast
     * and returns without doing anything else.
     */
    inner class LoginActions {
        fun setPwdVisible(show: Boolean) {
            loinModel.showPwd.value = show
        }

        fun login() {
            val isLoginByPwd = loinModel.showPwd.value
            val account = loinModel.account.value
            val checkboxState = loinModel.checkPermission.value
            // Any value other than true, null included, counts as unchecked and blocks login.
            if (checkboxState != true) {
                showToast("请阅读并勾选相关协议")
                return
            }

            // The whole account string must match the exact mobile-number pattern, not merely
            // contain a number.
            if (!RegexUtils.isMobileExact(account)) {
                showToast("请输入正确的手机号")
                return
            }

            // The showPwd flag selects the path here: true means password login, while false or
            // null falls through to code login.
            if (isLoginByPwd == true){

                val pwd = loinModel.pwd.value
                if (pwd.isEmpty()) {
                    showToast("请输入密码")
                    return
                }
                // On success only the flag is set; unlike the code path, no success toast is
                // shown.
                requestFragmentLiveData({
                    loinModel.loadByPwd()
                }, success = {
                    loinModel.loginSuc.value = true
                })
            } else {
                val code = loinModel.code.value
                if (code.isEmpty()) {
                    showToast("请输入验证码")
                    return
                }
                requestFragmentLiveData({
                    loinModel.loadByCode()
                }, success = {
                    showToast("登录成功")
                    loinModel.loginSuc.value = true
                })
            }

        }

        /**
         * Needs the same agreement check as login but no phone check; the cast fails if the host
         * activity is not a LoginActivity.
         */
        fun loginByWechat() {
            val checkboxState = loinModel.checkPermission.value
            if (checkboxState != true) {
                showToast("请阅读并勾选相关协议")
                return
            }
            (activity as LoginActivity).loginByWx()
        }



        /**
         * Only the phone number is checked, so a code can be sent before the agreement box is
         * ticked.
         */
        fun sendCode() {
            val account = loinModel.account.value
            if (!RegexUtils.isMobileExact(account)) {
                showToast("请输入正确的手机号")
                return
            }
            requestFragmentLiveData({
                loinModel.sendCode()
            }, success = {
                // Count the resend timer down from 60 to 0, one step per second
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so it stops when the fragment's lifecycle ends; it
                    // writes 61 values, 60 down to 0, reaching 0 after about 60 seconds.
                    for (i in 60 downTo 0) {
                        loinModel.codeTime.value = i
                        delay(1000)
                    }
                }

            })
        }

        fun openAgreement() {
            val bundle = Bundle()
            // The agreement link is handed to the /app/html route under the key "url".
            bundle.putString("url", UrlConfig.getUserAgreementUrl())
            doIntent("/app/html", bundle)
        }

        fun goToRegister() {
            findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
        }

        fun goToReset() {
            findNavController().navigate(R.id.action_loginFragment_to_resetFragment)
        }

    }
}
