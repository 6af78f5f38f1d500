/*
 * Fills in the Retrofit and OkHttp builders that BaseNetworkApi hands over. Retrofit gets a Gson
 * converter. OkHttp gets 20-second connect, write and read timeouts and two interceptors.
 * Interceptors run in the order they are added, so RequestInterceptor handles each request before
 * the logging interceptor does.
 */
package com.alvotia.base.net

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import network.BaseNetworkApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

open class NetworkConfig : BaseNetworkApi() {
    // 连接超时时间 单位：毫秒
    private val connectTimeoutMillis = 20000

    // 写超时时间 单位：毫秒
    private val writeTimeoutMillis = 20000

    // 读取超时时间 单位：毫秒
    private val readTimeoutMillis = 20000

    override fun customizeRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        val gson = GsonBuilder().create()
        // createWith also replaces the Gson shared by every GsonConverterFactory, so each call
        // here resets it to this plain instance.
        return builder.addConverterFactory(
            com.alvotia.base.net.GsonConverterFactory.createWith(gson)
        )
    }

    override fun customizeClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //环境信息 - 全局请求头
        val loggingBuilder = LoggingInterceptor.Builder()
        loggingBuilder.addHeader("versionName", AppUtils.getAppVersionName())
        loggingBuilder.addHeader("versionCode", AppUtils.getAppVersionCode().toString())
        loggingBuilder.addHeader("XX-Device-Type", "Android")
        loggingBuilder.addHeader("model", DeviceUtils.getModel())
        loggingBuilder.addHeader("manufacturer", DeviceUtils.getManufacturer())
        loggingBuilder.log(Log.VERBOSE)
        // Level.NONE turns off log output, so the VERBOSE priority set above only has an effect if
        // the level is raised.
        loggingBuilder.setLevel(Level.NONE)
        val loggingInterceptor = loggingBuilder.build()
        // The Int millisecond values are widened to Long, for example 20000 becomes 20000L, which
        // is what OkHttp's timeout methods take.
        builder.connectTimeout(connectTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(readTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)

        return builder
    }
}
