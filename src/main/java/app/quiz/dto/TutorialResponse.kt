/*
 * Gson model of the tutorial reply: code and message around a Data payload with an exception block
 * and a list of tutorial details, either of which may be null.
 */
package app.quiz.dto

import com.google.gson.annotations.SerializedName

data class TutorialResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?
) {
    // ============ Tutorial Data ============
    data class Data(
        @SerializedName("exception")
        val exception: Exception?,
        @SerializedName("tutorial_details")
        val tutorialDetails: List<TutorialDetails>?
    ) {
        /**
         * A plain data holder, not a Throwable; inside Data this name shadows kotlin.Exception,
         * and nextQuizTime stays an unparsed String.
         */
        data class Exception(
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("image")
            val image: String?,
            @SerializedName("next_quiz_time")
            val nextQuizTime: String?,
            @SerializedName("title")
            val title: String?
        )

        /**
         * Each entry pairs a header and description with an icon URL string.
         */
        data class TutorialDetails(
            @SerializedName("description")
            val description: String?,
            @SerializedName("header")
            val header: String?,
            @SerializedName("icon_url")
            val iconUrl: String?
        )
    }
}
