/*
 * Handles the result of the salaried KYC selfie submission for TakeASelfyActivity. Loading shows
 * progress, and success hides it and advances. An error hides progress, records failure analytics
 * and the server's message, then shows an error.
 */
package app.student.listeners

import app.analytics2.trackSelfieUploaded
import app.analytics2.logSelfiePhoto
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.util.Log
import com.nordavex.app.R
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.tordaza.TordaZa
import java.net.HttpURLConnection
import app.error.model.MessageResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError

class RalriBexCallback(private val activity: TakeASelfyActivity) :
    Function1<Resource<MessageResponse>, Unit> {
    override fun invoke(resource: Resource<MessageResponse>) {
        when (resource.status) {
            //Api execution success case.
            ResultState.SUCCESS -> {
                activity.hideProgress()
                activity.goToNext()

            }

            //Api execution error case.
            ResultState.ERROR -> {
                activity.hideProgress()
                // The failure event is tracked on every error, whether or not an analyticsId
                // exists.
                activity.salariedAnalytics.trackEvent("eft_kyc_capture_photo", "status", "failure")
                // With no analyticsId, the onboarding and session events are skipped, but
                // MoEAnalyticsHelper still records the failure.
                val idok = activity.analyticsId
                if (idok != null) {
                    activity.trackSelfieUploaded(false, idok)
                }
                if (idok != null) {
                    logSelfiePhoto(idok,"Failure")
                }
                MoEAnalyticsHelper.setUserAttribute(activity,"Selfie Image", "Not Available")
                // Logged to Logcat and TordaZa only when both the response data and its error
                // message are present.
                resource.data?.error_message?.let {
                    Log.v("TordaZaEventHelper", "logMessage: Salaried_KYC_Veri_Screen:$it")
                    TordaZa.logMessage("Salaried_KYC_Veri_Screen : $it")
                }
                // A 409 conflict shows the already-approved message and closes the screen; the
                // return keeps the generic selfie error below from also appearing.
                if (resource.errorCode == HttpURLConnection.HTTP_CONFLICT) {
                    showError(
                        activity, resource.errorCode, activity.getString(R.string
                            .salaried_profile_already_approved))
                    activity.finish()
                    return
                }
                showError(
                    activity, resource.errorCode, activity.getString(R.string
                        .unable_to_load_selfie))
            }

            //Progress loading case.
            ResultState.LOADING -> {
                activity.showProgress()
            }
        }
    }

}
