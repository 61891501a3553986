/*
 * Drives the quiz screen: it fetches a quiz's questions, keeps them in SessionPrefs and in a
 * LiveData list, submits the selected answers and runs the countdown to the next quiz. Network
 * replies return through onResponse and onFailureResponse, keyed by request id 225 for details and
 * 226 for submission, and are posted as Resource values. submitQuiz reads answers from the quiz
 * data that updateQuiz stored, so updateQuiz must run with the received details first. A
 * successful submission marks the stored quiz completed and sends analytics.
 */
package quiz

import app.banner.BannerResponse
import com.google.gson.Gson
import android.app.Application
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.CbItemTracker.getProfessionType
import app.analytics2.CbItemTracker.trackCbItemClick
import app.analytics2.CbItemTracker.trackEvent
import app.context.AppContextHolder
import app.landing.CoreProperties
import app.events2.SingleLiveEvent
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dispatch2.DispatchTask
import app.quiz.dto.QuizDetailsRequest
import app.quiz.dto.QuizDetailsResponse
import app.quiz.dto.QuizSubmitResponse
import app.quiz.dto.SubmitQuizRequest
import app.utils.showToast
import callbacks3.CallbackHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.common.AppController
import session.SessionPrefs
import retrofit2.Call
import retrofit2.Response
import java.util.Date

class QuizViewModel(val app: Application) : BaseAndroidViewModel(app) {

    val quizStorage = SessionPrefs.getInstance(app.applicationContext)
    val repository = CallbackHolder(this)
    /**
     * Sent as a string in both the details and submit requests; it is "0" until the caller assigns
     * the real id.
     */
    var quizId = "0"
    var sourceName = ""
    /** The home carousel's banners (GetCashFragment hands over its list). */
    var banners: ArrayList<BannerResponse.Data>? = null


    val mutableQuizList = SingleLiveEvent<Resource<QuizDetailsResponse>>()
    val quizList: SingleLiveEvent<Resource<QuizDetailsResponse>> get() = mutableQuizList

    val mutableQuestions = MutableLiveData<List<QuizDetailsResponse.QuestionData.Questionnaire>>()
    val questions: LiveData<List<QuizDetailsResponse.QuestionData.Questionnaire>> get() = mutableQuestions

    private val mutableSubmitResult = SingleLiveEvent<Resource<QuizSubmitResponse>>()
    val submitResult: SingleLiveEvent<Resource<QuizSubmitResponse>> get() = mutableSubmitResult

    val mutableQuizCompleted = MutableLiveData<Boolean>()
    val quizCompleted: LiveData<Boolean> get() = mutableQuizCompleted

    val mutableTimerText = MutableLiveData<String>()
    val timerText: LiveData<String> get() = mutableTimerText


    /** Runs the countdown to the next quiz (DispatchTask opcode 8) until the view model is cleared. */
    private var timerThread: Thread? = null

    /**
     * Requests the questions of quiz [quizId]; the answer arrives as request id 225 in
     * onResponse/onFailureResponse and is posted to quizList.
     */
    fun getQuizDetail() {
        repository.getQuizDetails(QuizDetailsRequest("getquestions", quizId, quizStorage.loginData.passkey))
    }

    /**
     * Starts the timer that writes the time left until [nextQuizTime] to timerText once a second,
     * stopping a timer started before.
     */
    fun dynamicTimerCalculation(nextQuizTime: String) {
        // interrupt only signals the old thread, so this keeps a single countdown writing
        // timerText only if DispatchTask stops when interrupted.
        timerThread?.interrupt()
        timerThread = Thread(DispatchTask(this, nextQuizTime, 8)).apply { start() }
    }

    override fun onCleared() {
        timerThread?.interrupt()
        super.onCleared()
    }

    fun getAnswerId(position: Int?): Int? {
        // A null position returns null, as does a missing list or missing answer data; a position
        // outside the question list makes List.get throw.
        if(position != null)
            return mutableQuestions.value?.get(position)?.answerData?.answerId
        return null
    }

    fun submitQuiz() {
        mutableSubmitResult.value = Resource(ResultState.LOADING, null, null)
        // Answers come from quizStorage.quizData, not from mutableQuestions, so selections must be
        // present in the stored quiz; with no stored quiz an empty list is submitted.
        val quizDataList = listOf<SubmitQuizRequest.QuizData>().toMutableList()
        quizStorage.quizData?.questionData?.questionnaire?.forEach { question ->
            val quizData = SubmitQuizRequest.QuizData(null, question.questionData?.questionId)
            val selectedAnswers = listOf<SubmitQuizRequest.QuizData.Answer>().toMutableList()
            // Only answers with isSelected set are sent, each with its id and selectedAt; a
            // question with none selected is still sent with an empty answer list.
            question.answerData?.answers?.forEach {
                if (it.isSelected)
                    selectedAnswers.add(SubmitQuizRequest.QuizData.Answer(it.id , it.selectedAt))
            }
            quizData.answers = selectedAnswers
            quizDataList.add(quizData)
        }
        repository.submitQuiz(
            SubmitQuizRequest("submitanswer", quizDataList, quizId, quizStorage.loginData.passkey)
        )
    }

    fun onQuizCompleted(reward: Int?) {
        val quizData = quizStorage.quizData
        // The flag is set on the object read from storage and then assigned back to quizStorage;
        // with no stored quiz, null is assigned back.
        quizData?.isCompleted = true
        quizStorage.quizData = quizData
        // reward.toString() turns a null reward into the text "null", which the Boost Amount
        // attribute then carries.
        updateUserInfo(app.applicationContext,reward.toString())
    }

    fun updateQuiz(quizData: QuizDetailsResponse?) {
        // Old quiz data is cleared before the new one is stored; a null response leaves no stored
        // quiz and an empty question list.
        quizStorage.clearQuizData()
        quizStorage.quizData = quizData
        mutableQuestions.value = quizData?.questionData?.questionnaire ?: listOf()
    }

    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, reqId: Int) {
        try {
            // A parse failure skips posting, so the LOADING set by submitQuiz stays, and shows a
            // toast instead.
            when (reqId) {
                // quiz submission
                226 -> mutableSubmitResult.value = Resource(ResultState.ERROR, Gson().fromJson(response, QuizSubmitResponse::class.java), errorCode)
                // quiz details
                225 -> mutableQuizList.value = Resource(ResultState.ERROR, Gson().fromJson(response, QuizDetailsResponse::class.java), errorCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(app.applicationContext, "something went wrong")
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, reqId: Int) {
        when (reqId) {
            // quiz submission
            226 -> {
                // SUCCESS is posted before onQuizCompleted runs, and any exception from storage or
                // analytics is only logged, so it cannot change the posted result.
                mutableSubmitResult.value = Resource(ResultState.SUCCESS, response.body() as QuizSubmitResponse?, null)
                try {
                    onQuizCompleted((mutableSubmitResult.value?.data as QuizSubmitResponse?)?.data?.reward )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // quiz details
            225 ->
                mutableQuizList.value = Resource(ResultState.SUCCESS, response.body() as QuizDetailsResponse?, null)
        }
    }

    /**
     * Records the completion time as a MoEngage user attribute, sends a Quiz Completed event with
     * profession type and reward, and logs a Firebase Goal_Event with item name Boost_Received.
     */
    private fun updateUserInfo(application: Context,reward: String) {
        val now = Date()
        MoEAnalyticsHelper.setUserAttribute(
            AppContextHolder(application).appContext,
            "Last Quiz Complete Date",
            now
        )
        val userAttributes = CoreProperties()
        userAttributes.setAttribute(
            "Profession Type",
            getProfessionType(application)
        )
        userAttributes.setAttribute(
            "Boost Amount",
            reward
        )
        trackEvent(application, "Quiz Completed", userAttributes)
        val bundleClefer = Bundle()
        bundleClefer.putString(FirebaseAnalytics.Param.ITEM_NAME, "Boost_Received")
        AppController.getInstance().firebaseAnalytics.logEvent("Goal_Event", bundleClefer)
    }

    fun storeSourceValue(value: String) {
        // sourceName is empty until the caller sets it.
        trackCbItemClick(app.applicationContext, value,sourceName)
    }

}
