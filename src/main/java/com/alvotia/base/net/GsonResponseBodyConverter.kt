/*
 * Retrofit response-body converter: it parses the body's character stream with the given
 * TypeAdapter through a JsonReader made by gson.
 */
package com.alvotia.base.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads a response body with the given Gson adapter.
 */
class GsonResponseBodyConverter<T>(private val gson: Gson?, private val adapter: TypeAdapter<T & Any>) :
    Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        // use closes the body after reading, also when parsing throws.
        value.use {
            return adapter.read(gson!!.newJsonReader(it.charStream()))
        }
    }
}
