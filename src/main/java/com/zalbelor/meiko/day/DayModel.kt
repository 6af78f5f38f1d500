/*
 * View model for a daily task list that fetches the list when it is created and exposes results
 * through LiveData fields that a screen observes. Applying for a task and reporting a task done
 * both go through requestWithLoadingCallbacks, and reporting done reloads the list so observers of
 * resultData see the new state.
 */
package com.zalbelor.meiko.day

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.meiko.ApiClient
import com.zalbelor.meiko.bean.AddTaskResult
import com.zalbelor.meiko.bean.Result
import com.alvotia.base.utils.Md5Util
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getAppViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import java.util.HashMap

class DayModel(application: Application) : BaseViewModel(application) {

    var resultData = MutableLiveData<Result>()
    var addTaskResult = MutableLiveData<AddTaskResult>()

    init {
        loadDayTask()
    }

    fun addDayTask(id: String) {
        val params = HashMap<String, Any>()
        params["day_task_id"] = id
        showAppLoading.value = "请求中..."
        requestWithLoadingCallbacks({
            ApiClient.getApi().applyDayTask(params)
        }, { addTaskResult.value = it }, {
            hintMsg.value = it.msg
            hideAppLoading.value = true
        }, false, "请求中...")

    }

    fun loadDayTask() {
        requestWithLoadingCallbacks({ ApiClient.getApi().getDayTaskList() }, { resultData.value = it }, {
            hintMsg.postValue(it.msg)
        })
    }

    fun saveTaskStatus(id: String) {
        // Throws if no user is logged in, because the key needs the user id.
        val loginUser = getAppViewModel().loginUser.value!!
        // Key is the MD5 of task id and user id; the request sends it hashed once more
        val str_task = "${id}_nlh_day_task_${loginUser.id}"
        val key = Md5Util.md5(str_task)
        requestWithLoadingCallbacks({ ApiClient.getApi().notifyDayTask(id, Md5Util.md5(key)) }, {
            hintMsg.value = it?.msg ?: ""
            // Reload the list so resultData reflects the newly reported status.
            loadDayTask()
        }, {
            hintMsg.value = it.msg
        })
    }


}
