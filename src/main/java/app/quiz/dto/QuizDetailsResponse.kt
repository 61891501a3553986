package app.quiz.dto

import wi.b_2

/**
 * Every field is nullable, so callers must handle a missing code, data or message. isCompleted is
 * a var with a default and no b_2, and being a data class property it counts in equals and
 * hashCode.
 */
data class QuizDetailsResponse(
    @b_2("code")
    val code: Int?,

    @b_2("data")
    val questionData: QuestionData?,

    @b_2("message")
    val message: String?,
    var isCompleted: Boolean = false) {

    data class QuestionData(
        @b_2("questionnaire")
        val questionnaire: List<Questionnaire>?,
        @b_2("quiz_id")
        val quizId: String?,

        @b_2("exception")
        val exception: Exception?) {

        /**
         * Inside QuestionData this name shadows kotlin.Exception.
         */
        data class Exception(@b_2("description")
                             val description: String?,
                             @b_2("id")
                             val id: Int?,
                             @b_2("image")
                             val image: String?,
                             @b_2("next_quiz_time")
                             val nextQuizTime: String?,
                             @b_2("title")
                             val title: String?)

        data class Questionnaire(
            @b_2("answer_data")
            val answerData: AnswerData?,
            @b_2("question_data")
            val questionData: QuestionData?
        ) {

            data class AnswerData(
                @b_2("answer_id")
                val answerId: Int?,
                @b_2("answers")
                val answers: List<Answer>?,
                @b_2("mime_type")
                val mimeType: String?
            ) {
                /**
                 * selectedAt has no default, so every constructor call must pass it, even as null.
                 */
                data class Answer(
                    @b_2("answer")
                    val answer: String?,
                    @b_2("answer_resource")
                    val answerResource: String?,
                    @b_2("id")
                    val id: Int?,
                    var isSelected: Boolean = false,
                    var selectedAt: String?
                )
            }

            /**
             * Inside Questionnaire this nested QuestionData, not the outer one, is what
             * questionData refers to.
             */
            data class QuestionData(
                var isQuestionCompleted: Boolean = false,
                @b_2("allowed_attempt")
                val allowedAttempt: Int?,
                @b_2("mime_type")
                val mimeType: String?,
                @b_2("question")
                val question: String?,
                @b_2("question_id")
                val questionId: Int?,
                @b_2("question_resource")
                val questionResource: String?
            )
        }
    }
}
