/*
 * Drives a pay-password reset. The phone LiveData is filled once from the logged-in user, but the
 * SMS request also reads that user's phone directly. sendCode requests a code and, only when that
 * succeeds, starts a 60-second countdown shown through edtCodeTime. regexCode checks the entered
 * code and sets isCodeRegex, and updatePay then submits the new password together with the code in
 * regexCode. Request failures are shown as messages through hintMsg.
 */
package com.zalbelor.user.payword

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.UpdatePostBean
import com.zalbelor.user.bean.UpdateUserBean
import com.alvotia.base.NetworkManager
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getAppViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayPassWordModel(application: Application) : BaseViewModel(application) {

    //验证码
    var timeLaunch: Job? = null
    val phone = StringLiveData()
    val regexCode = StringLiveData()
    val newPayPwd = StringLiveData()
    val newAgainPayPwd = StringLiveData()

    /**
     * Runs once, when the model is created. If no user is logged in, or the user has no phone,
     * phone stays unset.
     */
    init {
        getAppViewModel().loginUser.value?.let { user ->
            user.phone?.let { phone.value = it }
        }
    }

    val updatePayWord = BooleanLiveData()
    val isCodeRegex = BooleanLiveData()
    val edtCodeTime = IntLiveData()

    /**
     * Stops a running countdown and sets the displayed time to 0 at once, so the UI does not keep
     * the last tick.
     */
    fun exitTime() {
        if (timeLaunch != null) {
            timeLaunch?.cancel()
        }
        edtCodeTime.value = 0
    }

    /**
     * 验证码check
     */
    fun regexCode(phone: String, code: String) {
        // An empty code is rejected here with a hint, and no request is sent.
        if (code.isEmpty()) {
            hintMsg.value = "请输入验证码"
            return
        }
        requestWithLoadingCallbacks(block = {
            UserRepository.getApi().checkSmsCode(phone, code)
        }, success = {
            isCodeRegex.value = true
        }, error = {
            hintMsg.value = it.msg
        }, true)

    }

    /**
     * 计时器
     */
    fun timeStart() {
        // Emits 61 values, from 60 down to 0, one second apart. The job is kept so that exitTime
        // can cancel it.
        timeLaunch = viewModelScope.launch {
            for (i in 60 downTo 0) {
                edtCodeTime.value = i
                delay(1000)
            }
        }
    }

    fun updatePay() {
        // Only the pay_password field is sent. Its value comes from the repeated entry, and the
        // code comes from regexCode. Neither value is checked here, so both should be set before
        // this is called.
        requestWithLoadingCallbacks(block = {
            val fields = arrayListOf<String>("pay_password")
            val userbean = UpdateUserBean(pay_password = newAgainPayPwd.value)
            val updatePostBean = UpdatePostBean(field = fields, code = regexCode.value,data = userbean)
            UserRepository.getApi().updateUser(updatePostBean)
        }, success = {
            updatePayWord.value = true
        }, error = {
            hintMsg.value = it.msg
        })
    }

    fun sendCode() {
        // Does nothing when there is no logged-in user or phone. The countdown starts only after
        // the SMS request succeeds.
        getAppViewModel().loginUser.value?.phone?.let { phone ->
            requestWithLoadingCallbacks(block = {
                NetworkManager.api.sendSms(phone, "edit_user")
            }, success = {
                timeStart()
            }, error = {
                hintMsg.value = it.msg
            })
        }
    }
}
