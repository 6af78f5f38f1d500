/*
 * Loads banner adverts and a product-category list for the category in category_id, publishing the
 * results through LiveData. loadProductType is the entry point: on a first call it resets the
 * retry counter, then it requests banners and categories. A null or empty category result sets
 * productLoadFail. Failed category requests retry recursively, then set productLoadFail and, if
 * showHint is true, post the error message to hintMsg.
 */
package com.zalbelor.meiko.tuan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.meiko.ApiClient
import com.zalbelor.meiko.bean.TypeBean
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class PtViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Counts category retries for the current load and is reset only when isFirst is true.
     */
    var productTime = 0
    val productTypeList = MutableLiveData<List<TypeBean>>()
    val productLoadFail = BooleanLiveData()
    var category_id = IntLiveData()
    var actionInt= IntLiveData()
    val bannerData=MutableLiveData<List<AdvActionBean>>()

    fun loadBannerBean() {
        // category_id must hold a value before this runs, because its value is force-unwrapped.
        requestWithLoadingCallbacks(block = {
            ApiClient.getApi().getPingBanner(category_id.value!!)
        }, success = {
            bannerData.value=it
        })
    }

    fun loadProductType(isFirst: Boolean = true, showHint: Boolean = false) {
        if (isFirst)
            productTime = 0
            // This call is outside the if, so banners are requested on every call, retries
            // included.
            loadBannerBean()
        requestWithLoadingCallbacks(block = {
            ApiClient.getApi().getProductCategory(category_id.value!!)
        }, success = {
            productLoadFail.value = it.isNullOrEmpty()
            productTypeList.value = it
        }, error = {
            // retry up to four times before reporting the failure
            if (productTime < 4) {
                // Retries pass isFirst as false, so the count is not reset: failures at counts 0
                // through 3 each retry, and the next failure, at count 4, goes to the else branch.
                loadProductType(false, showHint)
                productTime++
            } else {
                productLoadFail.value = true
                if (showHint)
                    hintMsg.value = it.msg
            }
        })

    }
}
