package feedbackviewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.faq.model.SubmitFeedbackRequest
import api.faq.model.SubmitFeedbackResponse
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.faq.feedbackmodels.GeneralFeedbackResponse
import app.help.network.FaqApiClient
import app.landing.CoreProperties
import com.google.gson.Gson
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the feedback options of an FAQ item and submits the user's feedback on it. Screens observe
 * the two LiveData fields, which go LOADING, then SUCCESS or ERROR.
 */
class FeedbackViewModel(val app: Application) : BaseAndroidViewModel(app) {

    private val repository = FaqApiClient(this)
    val _feedbackOptionsResponse = MutableLiveData<Resource<GeneralFeedbackResponse>>()
    val _feedbackResponse = MutableLiveData<Resource<SubmitFeedbackResponse>>()

    fun getFeedbackOptions(itemId: String) {
        _feedbackOptionsResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getFaqFeedbackOptions(FEEDBACK_OPTIONS, itemId)
    }

    /**
     * Sends the chosen option for the item and logs feedbackType ("Satisfied", "Dissatisfied").
     */
    fun submitFaqFeedback(itemId: Int?, optionId: Int?, action: String?, feedbackType: String) {
        _feedbackResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.submitFeedback(SUBMIT_FEEDBACK, SubmitFeedbackRequest(itemId, optionId, action))
        logCollectingFeedbackEvent(feedbackType)
    }

    fun logCollectingFeedbackEvent(feedbackType: String) {
        val sdkInstance = AnalyticsHolder.sdkInstance
        val propertiesSubmit = CoreProperties()
        propertiesSubmit.setAttribute("Type", feedbackType)
        sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(app.applicationContext, "faq_feedback", propertiesSubmit) }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            FEEDBACK_OPTIONS -> _feedbackOptionsResponse.setValue(
                Resource(ResultState.SUCCESS, response.body() as GeneralFeedbackResponse?, null)
            )
            SUBMIT_FEEDBACK -> _feedbackResponse.setValue(
                Resource(ResultState.SUCCESS, response.body() as SubmitFeedbackResponse?, null)
            )
        }
    }

    override fun onFailureResponse(call: Call<Any>, response: String, code: Int, requestCode: Int) {
        try {
            when (requestCode) {
                FEEDBACK_OPTIONS -> _feedbackOptionsResponse.setValue(
                    Resource(ResultState.ERROR, Gson().fromJson(response, GeneralFeedbackResponse::class.java), code)
                )
                SUBMIT_FEEDBACK -> _feedbackResponse.setValue(
                    Resource(ResultState.ERROR, Gson().fromJson(response, SubmitFeedbackResponse::class.java), code)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An error body that isn't the response's JSON still ends the loading, as an error
            // without data.
            when (requestCode) {
                FEEDBACK_OPTIONS -> _feedbackOptionsResponse.setValue(Resource(ResultState.ERROR, null, code))
                SUBMIT_FEEDBACK -> _feedbackResponse.setValue(Resource(ResultState.ERROR, null, code))
            }
        }
    }

    private companion object {
        const val FEEDBACK_OPTIONS = 192
        const val SUBMIT_FEEDBACK = 193
    }
}
