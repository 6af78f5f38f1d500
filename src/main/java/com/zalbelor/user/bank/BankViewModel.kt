/*
 * Holds the bank card list and the trade password check for bank screens. The list loads on
 * construction and on each loadBankList call, with isRefresh true only while that request runs.
 * regexPayWord sets isRex true when the server accepts the password, and otherwise posts the error
 * to hintMsg.
 */
package com.zalbelor.user.bank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.BankBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class BankViewModel(application: Application) : BaseViewModel(application) {
    val bankList = MutableLiveData<List<BankBean>>()

    val isRefresh = BooleanLiveData()

    val realName = StringLiveData()
    val isSelect = BooleanLiveData()
    val isFromPay = BooleanLiveData()

    init {
        loadBankList()
    }

    /**
     * This is declared after the init block, so it is not yet initialized while the first
     * loadBankList runs, and that method must not touch it.
     */
    val isRex = BooleanLiveData()

    /**
     * 获取银行卡列表
     */
    fun loadBankList() {
        isRefresh.value = true
        requestWithLoadingCallbacks({ UserRepository.getApi().loadBankList() }, {
            bankList.value = it
            isRefresh.value = false
        }, {
            isRefresh.value = false
        })
    }

    fun regexPayWord(payWord: String) {
        requestWithLoadingCallbacks({
            UserRepository.getApi().checkTradePassword(payWord)
        }, {
            isRex.value = true
        }, {
            hintMsg.value = it.msg
        }, true)
    }
}
