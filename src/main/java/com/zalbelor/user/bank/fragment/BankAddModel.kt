/*
 * Holds the add-bank-card form as LiveData fields and drives its two requests. sendCode checks the
 * phone, asks the server for a signing SMS for the phone and card number, and on success starts a
 * countdown in codeTime. addBank checks card number, phone, code and address in that order, stops
 * at the first failure with a message in hintMsg, and otherwise posts the collected params and
 * sets addSuccess when the request succeeds.
 */
package com.zalbelor.user.bank.fragment

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.RegexUtils
import com.zalbelor.user.UserRepository
import com.alvotia.base.NetworkManager
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankAddModel(application: Application) : BaseViewModel(application) {
    val number=StringLiveData()
    val phone=StringLiveData()
    val code=StringLiveData()
    val codeTime=IntLiveData()
    val address=StringLiveData()
    val isDefault=BooleanLiveData()
    val addSuccess=BooleanLiveData()
    fun addBank(){
        val params=HashMap<String,Any>()
        // Same 15 to 20 character rule as AddUserBankFragment; each check returns before the
        // request, so params is sent only when all of them pass.
        if (number.value.length > 20 || number.value.length < 15){
            hintMsg.value="请输入正确的银行卡号"
            return
        }
        params["bank_no"]=number.value
        if (!RegexUtils.isMobileExact(phone.value)){
            hintMsg.value="请输入正确的手机号码"
            return
        }
        params["bank_phone"]=phone.value
        if (TextUtils.isEmpty(code.value)){
            hintMsg.value="请输入验证码"
            return
        }
        params["code"]=code.value
        if (TextUtils.isEmpty(address.value)){
            hintMsg.value="请输入开户行地点"
            return
        }
        params["bank_address"]=address.value
        // Null and false both map to 0; only true sends 1.
        params["is_default"]=if (isDefault.value==true) 1 else 0
        requestWithLoadingCallbacks({
            UserRepository.getApi().sendSmsSign(params)
        },{
            addSuccess.value=true
        },{
            hintMsg.value=it.msg
        },true)
    }
    fun sendCode(){
        if (!RegexUtils.isMobileExact(phone.value)){
            hintMsg.value="请输入正确的手机号码"
            return
        }
        requestWithLoadingCallbacks({
            NetworkManager.api.sendSignSms(phone.value,number.value)
        },{
            timeStart()
        },{
            hintMsg.value=it.msg
        })
    }
    var timeLaunch:Job?=null
    fun timeStart(){
        // 验证码倒计时，每秒更新一次
        timeLaunch=viewModelScope.launch{
            (60 downTo 0).forEach {
                codeTime.value=it
                delay(1000L)
            }
        }
    }
}
