package callbacks3

import app.network.OldApiHolder
import app.network.ResponseCallback
import app.quiz.dto.QuizDetailsRequest
import app.quiz.dto.SubmitQuizRequest
import app.quiz.dto.TutorialRequest

/**
 * Holds one response listener whose payload type is fixed to Any.
 */
class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>) {

    /**
     * Sends the quiz answers; the result reaches the listener under request code 226.
     */
    fun submitQuiz(request: SubmitQuizRequest) {
        OldApiHolder.getOldApi()
            .submitQuizDetails(request)
            .enqueue(ResponseCallback(226, callback))
    }

    /**
     * Fetches the quiz questions; the result reaches the listener under request code 225.
     */
    fun getQuizDetails(request: QuizDetailsRequest) {
        OldApiHolder.getOldApi()
            .getQuizDetails(request)
            .enqueue(ResponseCallback(225, callback))
    }

    /**
     * Fetches the credit booster tutorial; the result reaches the listener under request code 224.
     */
    fun getTutorial(request: TutorialRequest) {
        OldApiHolder.getOldApi()
            .getTutorialData(request)
            .enqueue(ResponseCallback(224, callback))
    }
}
