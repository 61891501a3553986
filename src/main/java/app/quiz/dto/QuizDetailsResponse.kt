/*
 * Models a quiz details JSON response as nested Gson-mapped data classes, with each SerializedName
 * key tying a property to its JSON field. The top level holds a status code, a message and a data
 * block. The data block carries the quiz id, a list of question and answer pairs, and an optional
 * exception block with a title, description, image and next quiz time.
 */
package app.quiz.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing code, data or message. isCompleted is
 * a var with a default and no SerializedName, and being a data class property it counts in equals and
 * hashCode.
 */
data class QuizDetailsResponse(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("data")
    val questionData: QuestionData?,

    @SerializedName("message")
    val message: String?,
    var isCompleted: Boolean = false) {

    /**
     * Two classes share the name QuestionData: this one is the whole data payload, while the one
     * inside Questionnaire holds a single question.
     */
    data class QuestionData(
        @SerializedName("questionnaire")
        val questionnaire: List<Questionnaire>?,
        @SerializedName("quiz_id")
        val quizId: String?,

        @SerializedName("exception")
        val exception: Exception?) {

        /**
         * Inside QuestionData, the exception property's type resolves to this nested class, not
         * kotlin.Exception.
         */
        data class Exception(@SerializedName("description")
                             val description: String?,
                             @SerializedName("id")
                             val id: Int?,
                             @SerializedName("image")
                             val image: String?,
                             @SerializedName("next_quiz_time")
                             val nextQuizTime: String?,
                             @SerializedName("title")
                             val title: String?)

        /**
         * Here QuestionData resolves to the nearer nested Questionnaire.QuestionData, which holds
         * one question, not the outer payload class.
         */
        data class Questionnaire(
            @SerializedName("answer_data")
            val answerData: AnswerData?,
            @SerializedName("question_data")
            val questionData: QuestionData?
        ) {

            data class AnswerData(
                @SerializedName("answer_id")
                val answerId: Int?,
                @SerializedName("answers")
                val answers: List<Answer>?,
                @SerializedName("mime_type")
                val mimeType: String?
            ) {
                /**
                 * selectedAt has no default, so Kotlin callers must pass it, even as null.
                 */
                data class Answer(
                    @SerializedName("answer")
                    val answer: String?,
                    @SerializedName("answer_resource")
                    val answerResource: String?,
                    @SerializedName("id")
                    val id: Int?,
                    var isSelected: Boolean = false,
                    var selectedAt: String?
                )
            }

            /**
             * isQuestionCompleted comes first, so positional construction must supply it before
             * allowedAttempt.
             */
            data class QuestionData(
                var isQuestionCompleted: Boolean = false,
                @SerializedName("allowed_attempt")
                val allowedAttempt: Int?,
                @SerializedName("mime_type")
                val mimeType: String?,
                @SerializedName("question")
                val question: String?,
                @SerializedName("question_id")
                val questionId: Int?,
                @SerializedName("question_resource")
                val questionResource: String?
            )
        }
    }
}
