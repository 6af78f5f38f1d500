/*
 * Hosts a Compose registration screen whose input state lives in a LoginBaseModel scoped to the
 * host activity, so other fragments of that activity share the same values. The Compose content
 * gets a RegisterActions instance, and its methods handle navigation, validation, network requests
 * and the agreement link. Requests go through requestFragmentLiveData, and their success callbacks
 * write results back into the model.
 */
package com.zalbelor.login.register

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.RegexUtils
import com.zalbelor.login.registerContentView
import com.zalbelor.login.login.LoginBaseModel
import com.zalbelor.login.login.LoginViewModelFactory
import com.alvotia.base.ui.BaseComposeFragment
import com.alvotia.base.viewModel.requestFragmentLiveData
import config.UrlConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterFragment : BaseComposeFragment() {

    /**
     * Built by LoginViewModelFactory from the application context and bound to the activity, so it
     * outlives this fragment.
     */
    val loginModel: LoginBaseModel by activityViewModels {
        LoginViewModelFactory(requireContext().applicationContext as android.app.Application)
    }

    override fun loadData() { }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? {
        return androidx.compose.ui.platform.ComposeView(requireContext()).apply {
            setContent {
                registerContentView(
                    loginModel = loginModel,
                    action = RegisterActions())
            }
        }
    }

    inner class RegisterActions {
        fun navigateBack() {
            findNavController().navigateUp()
        }

        /**
         * Checks run in a fixed order and stop at the first failure with one toast: phone format,
         * code, password, matching passwords, pay password, then the agreement checkbox. The
         * request starts only after every check passes, and on success loginSuc is set to true.
         */
        fun register() {
            val account = loginModel.account.value
            if(!RegexUtils.isMobileExact(account)) {
                showToast("请输入正确的手机号")
                return
            }
            val code = loginModel.registerCode.value
            if(code.isEmpty()) {
                showToast("请输入验证码")
                return
            }
            val pwd = loginModel.registerPwd.value
            val pwd2 = loginModel.registerPwdAgain.value
            if(pwd.isEmpty()) {
                showToast("请输入密码")
                return
            }
            if(pwd != pwd2) {
                showToast("两次密码不一致")
                return
            }
            val payPwdCode = loginModel.registerPayPwdCode.value
            if(payPwdCode.isEmpty()) {
                showToast("请输入支付密码")
                return
            }
            val checkPermission = loginModel.checkPermission.value
            // Comparing with != true blocks both false and null.
            if(checkPermission != true){
                showToast("请阅读并勾选相关协议")
                return
            }
            this@RegisterFragment.requestFragmentLiveData({
                loginModel.register()
            }, success = {
                showToast("注册成功")
                loginModel.loginSuc.value = true
            })
        }

        fun sendRegisterCode() {
            this@RegisterFragment.requestFragmentLiveData({
                loginModel.sendRegisterCode()
            }, success = {
                // Resend countdown: publishes 60 down to 0, one step per second
                lifecycleScope.launch {
                    // Publishes 60, 59 … 0, which is 61 values, and waits one more second after 0
                    // before ending. The coroutine runs in the fragment's lifecycleScope, so it is
                    // cancelled when that lifecycle ends.
                    var time = 60
                    do {
                        loginModel.registerCodeTime.value = time
                        time--
                        delay(1000)
                    }while (time >= 0)
                }
            })
        }

        fun openAgreement() {
            // Sends the user agreement URL under the "url" key to the "/app/html" route.
            doIntent("/app/html", Bundle().apply {
                putString("url", UrlConfig.getUserAgreementUrl())
            })
        }
    }

}
