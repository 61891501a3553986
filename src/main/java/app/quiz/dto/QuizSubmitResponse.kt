/*
 * Gson model of the quiz-submit reply: a status code and message around an optional Data payload.
 */
package app.quiz.dto

import com.google.gson.annotations.SerializedName

data class QuizSubmitResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?
) {
    /**
     * All fields are nullable, so a key missing from the JSON stays null; the JSON key ref_id maps
     * to reference.
     */
    data class Data(
        @SerializedName("animation_url")
        val animationUrl: String?,
        @SerializedName("desc_text")
        val descText: String?,
        @SerializedName("reward")
        val reward: Int?,
        @SerializedName("ref_id")
        val reference: String?,
        @SerializedName("new_available_limit")
        val newAvailableLimit: Int?,
        @SerializedName("total_consent")
        val totalConsent: Int?
    )
}
