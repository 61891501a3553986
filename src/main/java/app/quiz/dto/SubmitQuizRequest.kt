/*
 * Gson body for a quiz submission: an action, params and pass_key, plus one QuizData entry per
 * question listing the chosen answers.
 */
package app.quiz.dto

import com.google.gson.annotations.SerializedName

// ============ Submit Quiz Request ============
data class SubmitQuizRequest(
    @SerializedName("action")
    val action: String?,
    @SerializedName("data")
    val data: List<QuizData>?,
    @SerializedName("params")
    val params: String?,
    @SerializedName("pass_key")
    val passKey: String?
) {
    /**
     * Only answers is a var, so the answer list can be replaced after construction.
     */
    data class QuizData(
        @SerializedName("answers")
        var answers: List<Answer>?,
        @SerializedName("question_id")
        val questionId: Int?
    ) {
        data class Answer(
            @SerializedName("answer_id")
            val answerId: Int?,
            @SerializedName("selected_at")
            val selectedAt: String?
        )
    }
}
