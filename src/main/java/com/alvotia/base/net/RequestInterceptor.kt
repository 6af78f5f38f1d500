/*
 * OkHttp interceptor that looks up the user service through ARouter on each request and adds a
 * "token" header carrying the stored user's token.
 */
package com.alvotia.base.net

import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.router.provider.UserService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the logged-in user's token with every request.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userService = ARouter.getInstance().build("/user/user_info_service").navigation() as UserService?
        val token = userService?.getUserInfo()?.token ?: ""
        // header replaces any "token" header the request already had.
        val request = chain.request().newBuilder()
            .header("token", token)
            .build()
        return chain.proceed(request)
    }
}
