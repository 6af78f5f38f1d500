/*
 * Loads the child categories of a type and publishes them with a load status, retrying failed
 * requests itself and counting attempts in time.
 */
package com.zalbelor.meiko.type

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.meiko.ApiClient
import com.zalbelor.meiko.bean.ChildTypeBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class PageModel(application: Application) : BaseViewModel(application) {
    val childTypeBean = MutableLiveData<List<ChildTypeBean>>()
    /**
     * The activity shows the error view for 1 and the content view for 2, which success sets.
     */
    val loadStatus = IntLiveData()
    var time = 0

    fun loadTypeBean(
        id: String,
        isFirst: Boolean = true,
        label: Boolean = false,
        childId: String = ""
    ) {
        // Only a fresh load resets the counter; retries pass false, so the count keeps growing
        // across them.
        if (isFirst) {
            time = 0
        }
        requestWithLoadingCallbacks(
            block = {
                ApiClient
                    .getApi()
                    .getChildClasses(id, if (label) "label" else "goods", childId)
            },
            success = {
                loadStatus.value = 2
                childTypeBean.value = it
            },
            error = {
                // retry up to five times before reporting the error
                if (time < 5) {
                    loadTypeBean(id, false, label, childId)
                    time++
                } else {
                    // Reached after the first request and five retries have all failed, which is
                    // six requests in total.
                    loadStatus.value = 1
                }

            }
        )
    }
}
