/*
 * Gson model of a chat reply: an envelope with status and message wraps ResponseData, which
 * carries the interview id, a lastMessage flag and one Message.
 */
package app.interview

import com.google.gson.annotations.SerializedName

data class ChatResponseData(

    @SerializedName("data")
    var data: ResponseData? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Int? = null
) {

    /**
     * Every field is nullable, so a reply without lastMessage gives null, not false.
     */
    data class ResponseData(

        @SerializedName("interviewId")
        var interviewId: String? = null,

        @SerializedName("lastMessage")
        var lastMessage: Boolean? = null,

        @SerializedName("message")
        var message: Message? = null
    ) {

        data class Message(

            @SerializedName("content")
            var content: String? = null,

            @SerializedName("role")
            var role: String? = null,

            @SerializedName("timeStamp")
            var timeStamp: String? = null
        )
    }
}
