/*
 * Shows a password-reset screen drawn with Compose and handles its user actions. The screen reads
 * its field values from a view model shared with the host activity, and calls back into an inner
 * actions object. That object can request a reset code and run a countdown. It can also check the
 * form and submit the reset, then go back on success.
 */
package com.zalbelor.login.reset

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
import com.zalbelor.login.login.LoginBaseModel
import com.zalbelor.login.login.LoginViewModelFactory
import com.zalbelor.login.resetPwdContentView
import com.alvotia.base.ui.BaseComposeFragment
import com.alvotia.base.viewModel.requestFragmentLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.UrlConfig

class ResetFragment : BaseComposeFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity asking for this type
     * through activityViewModels get the same instance and its entered values.
     */
    val loginModel: LoginBaseModel by activityViewModels {
        LoginViewModelFactory(requireContext().applicationContext as Application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                resetPwdContentView(loginModel, ResetActions())
            }
        }
    }

    inner class ResetActions {
        fun navigateBack() {
            findNavController().navigateUp()
        }

        fun sendResetCode() {
            this@ResetFragment.requestFragmentLiveData({
                loginModel.sendResetCode()
            }, success = {
                lifecycleScope.launch {
                    // Counts from 60 down to 0 inclusive, one value per second, so the last value
                    // set is 0. It runs in the fragment's lifecycleScope, so it stops if that
                    // lifecycle is destroyed.
                    for (i in 60 downTo 0) {
                        loginModel.resetCodeTime.value = i
                        delay(1000)
                    }
                }
            })
        }

        fun openAgreement() {
            val b = Bundle()
            b.putString("url", UrlConfig.getUserAgreementUrl())
            doIntent("/app/html", b)
        }

        fun submitReset() {
            // The checks run in this order and stop at the first failure, showing one toast. The
            // reset request is sent only when all of them pass.
            if (!RegexUtils.isMobileExact(loginModel.account.value)) {
                showToast("请输入正确的手机号")
                return
            }
            if (loginModel.resetCode.value.isEmpty()) {
                showToast("请输入验证码")
                return
            }

            val pwd = loginModel.resetPwd.value
            val pwd2 = loginModel.resetPwdAgain.value
            if (pwd.isEmpty()) {
                showToast("请输入密码")
                return
            }
            if (pwd != pwd2) {
                showToast("两次密码不一致")
                return
            }
            // Comparing with true treats a null value as not checked.
            if (loginModel.checkPermission.value != true) {
                showToast("请阅读并勾选相关协议")
                return
            }
            this@ResetFragment.requestFragmentLiveData({
                loginModel.resetPwd()
            }, success = {
                showToast("密码重置成功")
                navigateBack()
            })
        }
    }

    override fun loadData() {
    }
}
