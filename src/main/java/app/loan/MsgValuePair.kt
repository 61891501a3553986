/*
 * Gson-mapped pair of a JSON "message" string and its "value" string.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class MsgValuePair(
    @SerializedName("message")
    val msg: String,
    @SerializedName("value")
    val value: String
)
