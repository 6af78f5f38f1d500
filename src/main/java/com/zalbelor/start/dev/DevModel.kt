/*
 * Holds the environment screen's state: the chosen type, a custom URL, and fixed test and release
 * URLs set at construction.
 */
package com.zalbelor.start.dev

import android.app.Application
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel

class DevModel(application: Application) : BaseViewModel(application) {


    //选择的类型
    val switchType: IntLiveData = IntLiveData()
    val testUrl = StringLiveData()
    val releaseUrl = StringLiveData()
    val customUrl = StringLiveData()

    /**
     * Stores the given position as the selected type.
     */
    fun selectType(position: Int) {
        switchType.value = position
    }

    init {
        testUrl.value = "http://test.shop.example/"
        releaseUrl.value = "https://www.shop.example/"
    }

}
