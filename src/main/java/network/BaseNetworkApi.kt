/*
 * createService starts a Retrofit builder with the base URL and the shared client, lets the
 * subclass customize it, and then creates the service interface.
 */
package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services on one OkHttp client; subclasses add their converters and interceptors.
 */
abstract class BaseNetworkApi {

    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return customizeRetrofit(retrofitBuilder).build().create(serviceClass)
    }

    /**
     * Built lazily on the first createService, so customizeClient runs once per instance and every
     * service from it shares one client.
     */
    private val okHttpClient: OkHttpClient by lazy {
        customizeClient(OkHttpClient.Builder()).build()
    }

    abstract fun customizeClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun customizeRetrofit(builder: Retrofit.Builder): Retrofit.Builder
}
