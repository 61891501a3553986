/*
 * Gson model mapping key id to interviewId plus one Message; Message mirrors ChatResponseData's
 * nested Message but is a distinct type.
 */
package app.interview

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("id")
    var interviewId: String? = null,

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
