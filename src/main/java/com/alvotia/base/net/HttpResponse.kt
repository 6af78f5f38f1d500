/*
 * Holds the code and msg fields that Gson reads from a JSON response.
 */
package com.alvotia.base.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HttpResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("msg")
    val msg: String,

) : Serializable
