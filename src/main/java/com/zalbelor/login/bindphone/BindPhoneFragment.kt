/*
 * Shows the phone-binding screen as Compose content and sends its user actions back to the
 * fragment. The Compose view reads state from a LoginBaseModel shared at activity scope.
 * BindPhoneActions checks the input, runs the model's send-code and bind calls through
 * requestFragmentLiveData, and writes the results (loginSuc, bindPhoneCodeTime) back into that
 * model. Leaving by system back or by the screen's back action opens one confirmation popup, which
 * logs the user out before navigating up.
 */
package com.zalbelor.login.bindphone

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.login.bindPhoneContentView
import com.zalbelor.login.login.LoginBaseModel
import com.zalbelor.login.login.LoginViewModelFactory
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.ui.BaseComposeFragment
import com.alvotia.base.viewModel.requestFragmentLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BindPhoneFragment: BaseComposeFragment() {
    /**
     * Scoped to the activity, so the account and code values entered here are the same instances
     * that other fragments of that activity see; the factory gets the application context.
     */
    val loginModel: LoginBaseModel by activityViewModels(
        factoryProducer = {
            LoginViewModelFactory(requireContext().applicationContext as Application)
        }
    )

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so system back is caught only while
        // the fragment is alive, and it opens the confirmation instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showMakeSure()
        }
    }

    override fun loadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            bindPhoneContentView(loginModel, BindPhoneActions())
        }
        return composeView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun showMakeSure() {
        (XPopup
            .Builder(requireActivity())
            .asCustom(CustomPopup(requireActivity())) as CustomPopup)
            .setContent("是否需要退出切换账户")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setCuListener(object : CustomPopup.CustomPopupListener {
                override fun onConfirm(customPopup: CustomPopup) {
                    customPopup.dismiss()
                    (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).logout()
                    // Logout runs before navigating up, so the previous destination is reached
                    // already signed out; cancel only dismisses the popup.
                    findNavController().navigateUp()
                }

                override fun onCancel(customPopup: CustomPopup) {
                    customPopup.dismiss()
                }
            })
            .show()
    }

    inner class BindPhoneActions {
        fun onEmpty(){

        }

        fun onConfirm(){
            // The phone number is read from the model's account field; a failed format check or an
            // empty code stops here, before any request is sent.
            if (!RegexUtils.isMobileExact(loginModel.account.value)){
                showToast("请输入正确的手机号")
                return
            }
            if (loginModel.bindPhoneCode.value.isEmpty()){
                showToast("请输入验证码")
                return
            }
            this@BindPhoneFragment.requestFragmentLiveData(
                block = {
                    loginModel.bindPhone()
                },success = {
                    showToast("绑定成功")
                    loginModel.loginSuc.value = true
                }
            )
        }

        fun onSendCode(){
            this@BindPhoneFragment.requestFragmentLiveData(
                block = {
                    loginModel.sendBindCode()
                },success = {
                    // counts the resend timer down from 60 to 0, one step per second
                    lifecycleScope.launch{
                        var count = 60
                        // The do-while emits 60 down to 0, which is 61 values, and waits one more
                        // second after 0 before it ends; lifecycleScope cancels it if the fragment
                        // is destroyed.
                        do {
                            loginModel.bindPhoneCodeTime.value = count
                            delay(1000)
                        }while (--count >= 0)
                    }
                }
            )
        }

        /**
         * Opens the same confirmation as the system back callback.
         */
        fun onBackPressed(){
            showMakeSure()
        }
    }
}
