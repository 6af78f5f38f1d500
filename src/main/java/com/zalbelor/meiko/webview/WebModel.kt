/*
 * View model holding one mutable URL string, empty until set.
 */
package com.zalbelor.meiko.webview

import android.app.Application
import com.alvotia.base.viewModel.BaseViewModel

class WebModel(application: Application) : BaseViewModel(application) {
    var success_url = ""
}
