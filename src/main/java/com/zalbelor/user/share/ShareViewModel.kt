/*
 * Fetches the share picture list through the user API and posts it to qrShareBeanData, or passes
 * the returned error's msg to hintMsg.
 */
package com.zalbelor.user.share

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.user.UserRepository
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class ShareViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the list only after a successful loadShareImage call.
     */
    var qrShareBeanData = MutableLiveData<List<String>>()

    fun loadShareImage() {
        requestWithLoadingCallbacks({
            UserRepository.getApi().getSharePictures()
        }, {
            qrShareBeanData.value = it
        }, {
            hintMsg.value = it.msg
        })
    }
}
