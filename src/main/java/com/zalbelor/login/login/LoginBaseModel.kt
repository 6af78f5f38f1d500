/*
 * A view model that holds the form state for phone login by password or verification code, WeChat
 * code login, registration, password reset and phone binding. Each suspend method reads the
 * current LiveData values, builds a request map, calls one repository method and returns that
 * result as LiveData through asLiveData. Two MediatorLiveData combine the phone number with the
 * password or the login code to derive whether a button is enabled. The shared account field feeds
 * every request, so it must hold the phone number before any code is sent or any form is
 * submitted.
 */
package com.zalbelor.login.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.RegexUtils
import com.zalbelor.login.bean.LoginResult
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.ResultState

/**主要包含 密码登录，发送验证码
 */
class LoginBaseModel(application: Application, private val repository: LoginRepository) : BaseViewModel(application) {
    //手机号
    var account = StringLiveData()

    //登录密码
    var pwd = StringLiveData()

    //登录验证码
    var code = StringLiveData()

    //注册验证码
    var registerCode = StringLiveData()

    var showPwd = BooleanLiveData()

    var checkPermission = BooleanLiveData()

    /**
     * True only when account passes RegexUtils.isMobileExact and pwd is not blank, for example a
     * valid mobile number with pwd "a" gives true, and clearing pwd gives false. It stays null
     * until one of its sources emits.
     */
    var enabled: MediatorLiveData<Boolean> = MediatorLiveData()

    var codeEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    //验证码倒计时剩余时间
    var codeTime = IntLiveData()

    //注册验证码倒计时
    var registerCodeTime = IntLiveData()

    var loginSuc = BooleanLiveData()

    //是否需要绑定微信
    var needBindWx = BooleanLiveData()

    var wxLoginMap: HashMap<String, String>? = null

    var sendCodeSuc = BooleanLiveData()

    //发送登录验证码
    suspend fun sendCode(): LiveData<ResultState<String?>> {
        // The not-null assertion makes a set account value a precondition of this call.
        return repository.sendVerifyCode(account.value!!, "login").asLiveData()
    }

    //验证码登录
    suspend fun loadByCode(): LiveData<ResultState<LoginResult?>> {
        val map = hashMapOf<String, Any>().apply {
            put("phone", account.value)
            put("code", code.value)
        }
        return repository.loginWithCode(map).asLiveData()
    }

    //密码登录
    suspend fun loadByPwd(): LiveData<ResultState<LoginResult?>> {
        val map = hashMapOf<String, Any>().apply {
            put("phone", account.value)
            put("password", pwd.value)
        }
        return repository.login(map).asLiveData()
    }

    //微信code登录
    suspend fun loadByWx(code: String): LiveData<ResultState<LoginResult?>> {
        val map = hashMapOf<String, Any>().apply {
            put("code", code)
            // The same repository.login call serves password login, and this flag plus the code
            // take the place of phone and password in the map.
            put("loginByWx", true)
        }
        return repository.login(map).asLiveData()
    }


    var toAuthWx = BooleanLiveData()

    //是否需要绑定手机
    var needBindPhone = BooleanLiveData()

    /**
     * Each lambda is registered on both of its sources because a MediatorLiveData only runs the
     * lambda of the source that emitted, so each lambda reads the other field's current value to
     * recompute the pair.
     */
    init {
        //手机号合法且密码/验证码非空时按钮可用
        enabled.addSource(account) {
            enabled.value = RegexUtils.isMobileExact(it) && pwd.value.isNotBlank()
        }
        enabled.addSource(pwd) {
            enabled.value = RegexUtils.isMobileExact(account.value) && it.isNotBlank()
        }

        codeEnabled.addSource(account) {
            codeEnabled.value = RegexUtils.isMobileExact(it) && code.value.isNotBlank()
        }
        codeEnabled.addSource(code) {
            codeEnabled.value = RegexUtils.isMobileExact(account.value) && it.isNotBlank()
        }
    }

    //注册step1 发送验证码
    suspend fun sendRegisterCode(): LiveData<ResultState<String?>> {
        // The code senders differ only in the scene string passed with the account: "login",
        // "register", "forget_password" or "bind_mobile".
        return repository.sendVerifyCode(account.value!!, "register").asLiveData()
    }

    var registerPwd = StringLiveData()
    var registerPwdAgain = StringLiveData()
    var registerInviteCode = StringLiveData()
    var registerPayPwdCode = StringLiveData()

    //注册step2 提交注册
    suspend fun register(): LiveData<ResultState<LoginResult?>> {
        val map = hashMapOf<String, Any>().apply {
            put("phone", account.value)
            put("password", registerPwd.value)
            put("trade_password", registerPayPwdCode.value)
            put("code", registerCode.value)
            // A blank or whitespace-only invite code is sent as an empty string.
            put("invite_code", registerInviteCode.value.ifBlank { "" })
        }
        return repository.loginByWx(map).asLiveData()
    }

    var resetCode = StringLiveData()
    var resetPwd = StringLiveData()
    var resetPwdAgain = StringLiveData()

    suspend fun resetPwd(): LiveData<ResultState<String?>> {
        // The request carries the phone number, the reset code and the new password.
        val map = hashMapOf<String, Any>().apply {
            put("phone", account.value)
            put("code", resetCode.value)
            put("password", resetPwd.value)
        }
        return repository.register(map).asLiveData()
    }

    suspend fun sendResetCode(): LiveData<ResultState<String?>> {
        return repository.sendVerifyCode(account.value!!, "forget_password").asLiveData()
    }

    val resetCodeTime = IntLiveData()



    var bindPhoneCode = StringLiveData()

    suspend fun sendBindCode(): LiveData<ResultState<String?>> {
        return repository.sendVerifyCode(account.value!!, "bind_mobile").asLiveData()
    }

    val bindPhoneCodeTime = IntLiveData()

    /**
     * Init blocks and property initializers run in the order they are written, so this block runs
     * after showPwd is created and sets its starting value to true.
     */
    init {
        showPwd.value = true
    }

    /**
     * The request pairs the shared account with bindPhoneCode.
     */
    suspend fun bindPhone(): LiveData<ResultState<String?>> {
        return repository.sendCode(hashMapOf<String, Any>().apply {
            put("phone", account.value)
            put("code", bindPhoneCode.value)
        }).asLiveData()
    }

}
