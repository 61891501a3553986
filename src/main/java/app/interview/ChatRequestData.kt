/*
 * Request body that Gson maps under the keys userMessage and source; both are nullable.
 */
package app.interview

import com.google.gson.annotations.SerializedName

data class ChatRequestData(
    @SerializedName("userMessage")
    val userMessage: String? = null,

    @SerializedName("source")
    val source: String? = null
)
