/*
 * Supplies Retrofit with Gson-based converters for request and response bodies. The Gson instance
 * lives in a static field shared by every instance of this factory. create and createWith store
 * their Gson there before building a factory. Both converter methods read the field each time they
 * are called, so all instances use whichever Gson was stored most recently.
 */
package com.alvotia.base.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * retrofit解析需要的
 */
class GsonConverterFactory : Converter.Factory() {
    companion object {
        /**
         * Shared by all factories and overwritten by every create, createWith or setGson call.
         */
        private var gson: Gson? = null

        fun getGson(): Gson? {
            return gson
        }

        fun setGson(gson: Gson?) {
            GsonConverterFactory.gson = gson
        }

        private fun newInstance(gson: Gson): GsonConverterFactory {
            setGson(gson)
            return GsonConverterFactory()
        }

        fun create(): GsonConverterFactory {
            return createWith(Gson())
        }

        fun createWith(gson: Gson): GsonConverterFactory {
            return newInstance(gson)
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // If gson is null, the safe call yields null and this non-null cast throws, so a Gson must
        // be set before Retrofit asks for converters.
        val adapter = gson?.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return GsonResponseBodyConverter<Any?>(gson, adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Same lookup as for responses, here used to serialize outgoing bodies.
        val adapter = gson?.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return GsonRequestBodyConverter<Any?>(gson, adapter)
    }
}
