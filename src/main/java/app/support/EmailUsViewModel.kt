/*
 * Loads the help contact data as soon as the view model is created and publishes it as a Resource
 * in resultLiveData, moving from LOADING to SUCCESS or ERROR. The request goes through the old API
 * with request code 125, and the view model itself is the listener, so its two overrides receive
 * the outcome and ignore other codes. At creation it also logs a need-help analytics event when
 * the stored login has a profession type.
 */
package app.support

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.emailus2.EmailUsRequest
import app.emailus2.EmailUsResponse
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.getApprovalText
import app.utils.getPreferences
import app.landing.CoreProperties
import app.analytics2.OnboardingEventTracker.getProfessionTypeLabel
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import android.content.Context
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class EmailUsViewModel(app: Application) :
    BaseAndroidViewModel(app) {

    @get:JvmName("getApplicationValue") val application: Application
    val session: SessionPrefs
    private val mutableResult = MutableLiveData<Resource<EmailUsResponse>>()
    val resultLiveData: LiveData<Resource<EmailUsResponse>>
            get() = mutableResult

    init {
        application = app
        session = getPreferences(app.applicationContext)
        // LOADING is set before the call is queued, so observers never see an empty value before
        // the answer.
        mutableResult.value = Resource(ResultState.LOADING, null, null)
        // A missing login still sends the request, with a null passKey.
        val emailUsRequest = EmailUsRequest(passKey = session.loginData?.passkey)
        OldApiHolder.getOldApi().getEmailUsData(emailUsRequest).enqueue(ResponseCallback(125, this))
        // The event is skipped when there is no login or no profession type.
        session.loginData?.fkProfessionTypeId?.let {
            needHelpEvent(
                app.applicationContext,
                it,
                getApprovalText(app.applicationContext)
            )
        }
    }

    override fun onFailureResponse(call: Call<Any>, response: String, code: Int, requestCode: Int) {
        // A transport failure arrives here too, with code 0 and the exception message as the text.
        if (requestCode == 125) {
            try {
                // The error body is parsed as the normal response type; if parsing fails, the
                // state becomes ERROR with null data.
                val parsedResp = Gson().fromJson(response, EmailUsResponse::class.java)
                mutableResult.value = Resource(ResultState.ERROR, parsedResp, code)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableResult.value = Resource(ResultState.ERROR, null, code)
            }

        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        if (requestCode == 125) {
            // The body is cast to EmailUsResponse; an empty body gives SUCCESS with null data.
            val response = response.body() as EmailUsResponse?
            mutableResult.value = Resource(ResultState.SUCCESS, response, null)
        }

    }

    /**
     * Tracks that help was opened, with the profession label and the approval status. With no
     * analytics instance the event is dropped.
     */
    private fun needHelpEvent(context: Context, professionTypeId: String, approvalStatus: String) {
        val properties = CoreProperties().apply {
            // The id is turned into a label first, so the event carries the label, not the id.
            setAttribute("Profession Type", getProfessionTypeLabel(professionTypeId, context))
            setAttribute("Approval Status", approvalStatus)
        }
        AnalyticsHolder.sdkInstance?.let { sdkInstance ->
            AnalyticsTracker.getController(sdkInstance).trackEvent(context, "need_help_clicked", properties)
        }
    }
}
