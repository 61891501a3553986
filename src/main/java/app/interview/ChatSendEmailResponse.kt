/*
 * Gson envelope whose data holds only the available attempt count, read from the snake_case key
 * available_attempts.
 */
package app.interview

import com.google.gson.annotations.SerializedName

data class ChatSendEmailResponse(

    @SerializedName("data")
    var data: InterviewEmailData? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Int? = null
) {
    data class InterviewEmailData(
        @SerializedName("available_attempts")
        var availableAttempts: Int? = null
    )
}
