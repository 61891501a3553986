package quiz.ui

import android.view.View
import app.quiz.dto.QuizDetailsResponse

/**
 * Click listener of one option row: reports the row's answer id to the adapter's listener.
 */
class Clicker<T : QuizDetailsResponse.QuestionData.Questionnaire.AnswerData.Answer>(
    private val answer: T,
    private val adapter: OptionsAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener.onSelected(answer.id)
    }
}
