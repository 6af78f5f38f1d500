/*
 * ViewModel for real-name verification and a daily count of watched ads. The ID check and info
 * query go through the repository with a loading indicator, and results land in LiveData. The ad
 * count is loaded once at construction from a date-stamped preference key, and saveKey() raises
 * both the stored and the live value.
 */
package com.zalbelor.user.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.AuthConfig
import com.zalbelor.user.bean.RealInfoBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.utils.DateUtils
import com.alvotia.base.utils.PreferenceUtils
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoading
import java.util.Calendar

class AuthModel(application: Application) : BaseViewModel(application) {
    var authStr = MutableLiveData<RealInfoBean?>()
    var authConfig = MutableLiveData<AuthConfig?>()
    var haveSeeAdNum = IntLiveData()

    val FREE_KEY = "ad_auth_look"

    var saveKey = FREE_KEY

    init {
        // The yyyyMMdd date suffix gives each day its own key, so a new day starts from whatever
        // that key holds.
        saveKey = FREE_KEY + DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyyMMdd")
        val integer = PreferenceUtils.getInt(application, saveKey)
        haveSeeAdNum.value = integer
    }


    // 个人认证接口
    fun auth(cardId: String, userName: String) {
        // A successful result goes into authConfig, and a failure's message goes into hintMsg.
        requestWithLoading({
            UserRepository.getApi().checkRealName(cardId, userName)
        }, authConfig, { exp -> hintMsg.value = exp.msg })
    }

    /**
     * 查询实名认证信息
     */
    fun getRealInfo() {
        requestWithLoading({
            UserRepository.getApi().getRealNameInfo()
        }, authStr)
    }

    /**
     * 今日已看广告次数加一并保存
     */
    fun saveKey() {
        // Relies on init having set haveSeeAdNum; it writes value + 1, for example 2 becomes 3,
        // and the next line applies the same number to the live value.
        PreferenceUtils.putValue(
            getApplication<Application>(),
            saveKey,
            haveSeeAdNum.value!! + 1
        )
        haveSeeAdNum.value = (haveSeeAdNum.value!! + 1)
    }

}
