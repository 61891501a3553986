/*
 * Handles the residence-details submission by holding the submitted ResidenceRequest, reporting
 * the submission to analytics, and turning the code 130 request outcome into a Resource on
 * responseData. Success passes the body through. Failure parses the error text into a
 * ResidenceResponse so screens receive a typed body together with the error code.
 */
package app.creditlimit.contact

import android.app.Application
import app.base.BaseAndroidViewModel
import app.callback4.CallbackWrapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.model.ResidenceRequest
import app.model.ResidenceResponse
import app.utils.showToast
import app.analytics2.SalariedEvents
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs
import androidx.lifecycle.MutableLiveData

class ResponseViewModel(val app: Application) : BaseAndroidViewModel(app) {
    val preferences = SessionPrefs.getInstance(app.applicationContext)
    val repository: CallbackWrapper = CallbackWrapper(this)

    val resultData = MutableLiveData<ResidenceRequest>()
    /**
     * This is the same object as resultData, not a read-only view.
     */
    val result = resultData

    val responseData = SingleLiveEvent<Resource<ResidenceResponse>>()
    val response = responseData


    /** Reports the submitted residence section, as the cash inflow section reports its own. */
    fun trackResidenceDetailsAnalytics() {
        // The profession label is derived from the profession type id of the stored login.
        val professionName = SalariedEvents.getProfessionTypeLabel(
            preferences.loginData.fkProfessionTypeId,
            app.applicationContext
        )
        val property = CoreProperties().apply {
            setAttribute("Profession Type", professionName)
            setAttribute("Residence Details Section Status", "Submitted")
        }
        // The event is sent only when an analytics SDK instance exists; otherwise the call does
        // nothing.
        AnalyticsHolder.sdkInstance?.let {
            AnalyticsTracker.getController(it).trackEvent(
                app.applicationContext,
                "residence_details_updated",
                property
            )
        }
    }

    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        when (requestCode) {
            130 -> {
                try {
                    // The failure text is read as JSON in the ResidenceResponse shape, so the
                    // error Resource carries a parsed body plus errorCode.
                    val data = Gson().fromJson(response, ResidenceResponse::class.java)
                    responseData.value = Resource(ResultState.ERROR, data, errorCode)
                } catch (e: Exception) {
                    // If the text does not parse, a toast is shown and responseData keeps its
                    // previous value.
                    e.printStackTrace()
                    app.applicationContext.showToast("something went wrong")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            130 -> {
                // Responses for any other request code are ignored here, as in onFailureResponse.
                responseData.value = Resource(ResultState.SUCCESS, response.body(), null) as Resource<ResidenceResponse>
            }
        }
    }
}
