/*
 * Holds the password text for InputPasswordPage, which InputPassWordFragment observes for a full
 * entry.
 */
package com.zalbelor.user.bank.fragment

import android.app.Application
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel

class InputPassWordViewModel(application: Application) : BaseViewModel(application) {
    val inputPassWord = StringLiveData()
}
