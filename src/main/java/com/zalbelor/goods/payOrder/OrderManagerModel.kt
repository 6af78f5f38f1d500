/*
 * Keeps the selected tab index as LiveData, starting at -1 so the activity makes no jump until a
 * real index is posted.
 */
package com.zalbelor.goods.payOrder

import android.app.Application
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.viewModel.BaseViewModel

class OrderManagerModel(application: Application) : BaseViewModel(application) {
    /**
     * 当前选中的页面位置，-1 表示未选中
     */
    val currentPosition = IntLiveData()

    init {
        currentPosition.value = -1
    }
}
