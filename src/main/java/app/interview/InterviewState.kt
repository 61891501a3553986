package app.interview

import com.google.gson.annotations.SerializedName

/**
 * Reply to the interview start call: the new interview's id and first message sit under "data",
 * next to the usual message and status.
 */
data class InterviewState(
    @SerializedName("data")
    var chatData: Data? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Int? = null
)
