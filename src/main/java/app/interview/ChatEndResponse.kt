/*
 * Gson envelope of status, message and data, reusing ChatResponseData.ResponseData; absent keys
 * leave null.
 */
package app.interview

import com.google.gson.annotations.SerializedName

data class ChatEndResponse(

    @SerializedName("data")
    var data: ChatResponseData.ResponseData? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Int? = null
)
