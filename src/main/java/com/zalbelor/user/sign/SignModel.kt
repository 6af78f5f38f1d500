/*
 * Loads the user's sign-in info into userSignInfo and sends two sign-related requests whose
 * results go to signSuccess, advData and the inherited hintMsg. Every request runs through
 * requestWithLoadingCallbacks with a success and a failure lambda, and each successful request
 * calls loadUserData again so userSignInfo is refreshed.
 */
package com.zalbelor.user.sign

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.AdvData
import com.zalbelor.user.bean.UserSignInfo
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.utils.Md5Util
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getAppViewModel
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class SignModel(application: Application) : BaseViewModel(application) {
    /**
     * Counts failed loads and nothing here resets it, so retries stop once it reaches 5 and every
     * later failure shows its message.
     */
    var time = 0
    val userSignInfo = MutableLiveData<UserSignInfo>()


    /**
     * This runs before signSuccess and advData below are initialized, which is workable only
     * because loadUserData touches just userSignInfo, declared above, and the inherited hintMsg.
     */
    init {
        loadUserData()
    }

    val signSuccess = BooleanLiveData()
    val advData = MutableLiveData<AdvData>()

    fun loadUserData() {
        requestWithLoadingCallbacks({ UserRepository.getApi().getSignInfo() }, { userSignInfo.value = it }, {
            if (time < 5) {
                time += 1
                loadUserData()
            } else {
                hintMsg.value = it.msg
            }
        })
    }

    fun saveTaskStatus(taskId: Int) {
        // 自己生成的签名
        val userInfo = getAppViewModel().loginUser.value
        // The !! throws if loginUser holds no user, so a logged-in user is a precondition.
        val sign = Md5Util.md5(Md5Util.md5(taskId.toString() + "_nlh_" + userInfo!!.id))
        requestWithLoadingCallbacks(
            { UserRepository.getApi().notifyLeesign(taskId.toString(), sign) },
            {
                hintMsg.value = it?.msg ?: ""
                signSuccess.value = true
                loadUserData()
                getEventViewModel().userInfoHasUpdate.value = true
            },
            {
                hintMsg.value = it.msg
            }
        )
    }

    fun sign(id: String = "") {
        requestWithLoadingCallbacks(
            { UserRepository.getApi().applyLeesign(id) },
            {
                // A null response or null data counts as a finished sign-in; any non-null data
                // goes to advData instead and signSuccess is left untouched.
                if (it?.data == null) {
                    signSuccess.value = true
                    loadUserData()
                    hintMsg.value = it?.msg ?: ""
                } else {
                    advData.value = it.data
                }
            },
            { hintMsg.value = it.msg }
        )
    }

}
