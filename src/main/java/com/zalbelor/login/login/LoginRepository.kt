/*
 * Runs LoginDataSource calls through requestSimple or requestWithResult, each with a progress
 * message, and most calls add a follow-up block that updates the saved user. That block looks up
 * the UserService at its ARouter path, then reads or changes the user info and saves it back.
 */
package com.zalbelor.login.login

import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.requestSimple
import com.alvotia.base.viewModel.requestWithResult

class LoginRepository(private val dataSource: LoginDataSource){
  suspend  fun sendCode(map:HashMap<String,Any>)= requestSimple({dataSource.sendCode(map)},"处理中..."){
      (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).run {
          val info = getUserInfo()
          info.phone = map["phone"].toString()
          saveUserInfo(info)
      }
  }

  /**
   * Setting token on user_info first makes the saved profile carry the session token from the same
   * response.
   */
  suspend fun login(map:HashMap<String,Any>)= requestWithResult({dataSource.loginAuto(map)},"登录中..."){
      it.run {
          user_info.token = token
          (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).run { saveUserInfo(user_info) }
      }
  }

    /**
     * toString on an absent key gives the text "null", so a missing phone or code is sent as that
     * word instead of failing.
     */
    suspend fun loginWithCode(map:HashMap<String,Any>)= requestWithResult({dataSource.loginWithCode(map["phone"].toString(),map["code"].toString())},"登录中..."){
        it.run {
            user_info.token = token
            (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).run { saveUserInfo(user_info) }
        }
    }

    suspend fun loginByWx(map:HashMap<String,Any>)= requestWithResult({dataSource.loginByWx(map)},"注册中..."){
        it.run {
            user_info.token = token
            (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).run { saveUserInfo(user_info) }
        }
    }


    suspend fun register(map:HashMap<String,Any>)= requestSimple({dataSource.register(map)},"处理中...")


    suspend fun sendVerifyCode(account: String,type:String) = requestSimple({dataSource.sendVerifyCode(account,type)})


}
