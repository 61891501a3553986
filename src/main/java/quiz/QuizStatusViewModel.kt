/*
 * Loads the quiz tutorial for the signed-in user and posts it as Resource values on result.
 * fetchQuizTutorialDetails posts LOADING and sends the request through the CallbackHolder. The
 * reply comes back into onResponse or onFailureResponse, which handle only request id 224 and post
 * SUCCESS or ERROR to the same event. storeValue forwards a click value to the item tracker
 * together with source.
 */
package quiz

import com.google.gson.Gson
import android.app.Application
import app.analytics2.CbItemTracker.trackCbItemClick
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.quiz.dto.TutorialRequest
import app.quiz.dto.TutorialResponse
import app.utils.showToast
import callbacks3.CallbackHolder
import session.SessionPrefs
import retrofit2.Call
import retrofit2.Response

class QuizStatusViewModel(val app: Application) : BaseAndroidViewModel(app) {
    val repository = CallbackHolder(this)
    val quizStorage = SessionPrefs.getInstance(app.applicationContext)

    private val mutableResult = SingleLiveEvent<Resource<TutorialResponse>>()
    val result: SingleLiveEvent<Resource<TutorialResponse>> get() = mutableResult
    var cachedItems = listOf<Any>().toMutableList() as ArrayList<Any>
    var source = ""
    var sourceName: String? = null

    /** Posts LOADING, then requests the tutorial pages (id 224) for the signed-in user. */
    fun fetchQuizTutorialDetails() {
        mutableResult.value = Resource(ResultState.LOADING, null, null)
        repository.getTutorial(TutorialRequest(quizStorage.loginData.passkey, "tutorial"))
    }

    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, reqId: Int) {
        when (reqId) {
            // quiz tutorial
            224 -> try {
                // The error body is parsed as a TutorialResponse so the screen can read the
                // server's reply; if parsing throws, nothing is posted, result stays at LOADING
                // and only a toast is shown.
                mutableResult.value = Resource(ResultState.ERROR, Gson().fromJson(response, TutorialResponse::class.java), errorCode)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(app.applicationContext, "something went wrong")
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, reqId: Int) {
        when (reqId) {
            // quiz tutorial
            224 -> mutableResult.value = Resource(ResultState.SUCCESS, response.body() as TutorialResponse?, null)
        }
    }

    fun storeValue(value: String) {
        // source starts as an empty string, so a call before the caller assigns it tracks the
        // click with an empty source.
        trackCbItemClick(app.applicationContext, value,source)

    }

}
