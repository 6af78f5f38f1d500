/*
 * Retrofit request-body converter: it writes the value with the given TypeAdapter through a
 * JsonWriter made by gson, so gson's writer settings apply. The JSON text is sent with the JSON
 * media type in UTF-8.
 */
package com.alvotia.base.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import java.io.StringWriter

/**
 * Writes a request body as JSON with the given Gson adapter.
 */
class GsonRequestBodyConverter<T>(private val gson: Gson?, private val adapter: TypeAdapter<T & Any>) :
    Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = StringWriter()
        val writer = gson!!.newJsonWriter(buffer)
        // The adapter is typed for a non-null T; the cast lets a possibly null value reach write.
        @Suppress("UNCHECKED_CAST")
        (adapter as TypeAdapter<T>).write(writer, value)
        // Closing flushes the writer into buffer before buffer is read.
        writer.close()
        return buffer.toString().toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
