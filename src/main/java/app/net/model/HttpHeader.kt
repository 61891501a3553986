/*
 * One HTTP header name/value pair, with its Gson JSON keys fixed.
 */
package app.net.model

import com.google.gson.annotations.SerializedName

data class HttpHeader(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("value")
    val value: String
)
