package callbacks3

import app.network.OldApiHolder
import app.network.ResponseCallback
import app.quiz.dto.SubmitQuizRequest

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
}
