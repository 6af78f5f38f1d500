/*
 * Backs a withdrawal screen: it loads withdrawal settings into withDrawConfig, holds the entered
 * amount, selected type and account fields as LiveData, and sends withdrawal and WeChat-binding
 * requests through the base loading helpers. Successful requests set flags on the shared event
 * ViewModel so other observers can refresh user info and balance.
 */
package com.zalbelor.user.withdraw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.WithDrawSetBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoading
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class WithDrawModel(application: Application) : BaseViewModel(application) {
    // number of retries already made by loadConfig
    var time = 0
    //输入的金额
    var edtMoney = StringLiveData()
    var warnMsg = StringLiveData()

    var type = IntLiveData()
    //支付宝
    var aliName = StringLiveData()
    var aliAccount = StringLiveData()

    var alipayAccount = StringLiveData()
    var alipayName = StringLiveData()

    //余额
    val money = StringLiveData()

    val withDrawConfig = MutableLiveData<WithDrawSetBean?>()

    fun loadConfig() {
        requestWithLoading({ UserRepository.getApi().getWithdrawSetting() }, withDrawConfig, {
            // time is never reset, so the five retries are shared by every loadConfig call on this
            // instance; once they are spent, a failure goes straight to hintMsg.
            if (time < 5) {
                time++
                loadConfig()
            }else{
                hintMsg.postValue(it.msg)
            }
        })
    }

    fun select(position: Int) {
        type.value = position
    }

    fun allDraw() {
        // Does nothing while the balance is still null.
        money.value?.let {
            edtMoney.value = it
        }
    }

    fun applyWithDraw(map: HashMap<String, Any>) {
        requestWithLoadingCallbacks({ UserRepository.getApi().withdraw(map) }, {
            hintMsg.value = "申请提现成功"
            getEventViewModel().userInfoHasUpdate.value = true
            getEventViewModel().balanceHasChange.value = true
            // After success the form returns to its start state: an empty amount and type 0.
            edtMoney.value = ""
            type.value = 0
        }, {
            hintMsg.value = it.msg
        })
    }

    fun bindWx(code: String) {
        requestWithLoadingCallbacks({ UserRepository.getApi().bindWeChat(code) }, {
            getEventViewModel().userInfoHasUpdate.value = true
            hideAppLoading.value = true
        }, {
            // Loading is hidden on both success and failure.
            hideAppLoading.value = true
            hintMsg.value = it.msg
        }, false, loadingMessage = "绑定中...")
    }

}
