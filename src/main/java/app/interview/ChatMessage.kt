package app.interview

import com.google.gson.annotations.SerializedName

/**
 * messageId has no SerializedName key, unlike message beside it.
 */
data class ChatMessage(

    @SerializedName("message")
    var message: ChatResponseData.ResponseData.Message? = null,

    var messageId: String? = null
)
