/*
 * Handles the result of a PAN verification request on the RalriBexVerification screen. On success
 * it records analytics, marks the PAN as verified, keeps the text of dateField as panNumber and
 * shows a confirmation toast. On error it records failure analytics and passes the server message
 * to showPanError. It then shows a generic error, or for code 409 an already-approved message
 * before closing the screen. Both outcomes hide the loading bar and re-enable dateField. LOADING
 * and any other status are ignored.
 */
package ralribex

import android.view.View
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.analytics2.trackPanSubmitted
import app.analytics2.logPanSubmitted
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.RalriBexVerification
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showError
import app.utils.showToast

class PanVerificationObserver(
    private val verification: RalriBexVerification
) : (Resource<out MessageResponse>) -> Unit {

    override fun invoke(responseBody: Resource<out MessageResponse>) {
        when (responseBody.status) {
            ResultState.SUCCESS -> {
                verification.analytics?.trackEvent("eft_kyc_submit_pan", "status", "success")
                // The two flow-tracking calls run only when panFlowId is non-null. The trackEvent
                // call above does not depend on it.
                verification.panFlowId?.let { flowId -> verification.trackPanSubmitted(true, flowId) }
                verification.panFlowId?.let { flowId -> logPanSubmitted(flowId, "Success") }

                verification.binding?.thirdLoadingBar?.visibility = View.GONE
                verification.panVerified = true
                verification.binding?.dateField?.isEnabled = true
                verification.binding?.closeIcon?.visibility = View.VISIBLE
                // The PAN is read from dateField's text at the moment of success, not from the
                // submitted request.
                verification.panNumber = verification.binding?.dateField?.text.toString()
                showToast(
                    verification,
                    verification.getString(R.string.pan_card_verified_successfully)
                )
                MoEAnalyticsHelper.setUserAttribute(verification,"PAN","Available")
            }
            ResultState.ERROR -> {
                verification.analytics?.trackEvent("eft_kyc_submit_pan", "status", "failure")
                verification.panFlowId?.let { flowId -> verification.trackPanSubmitted(false, flowId) }
                verification.panFlowId?.let { flowId -> logPanSubmitted(flowId, "Failure") }

                verification.binding?.thirdLoadingBar?.visibility = View.GONE
                verification.binding?.dateField?.isEnabled = true
                val error: String? = responseBody.data?.error_message
                verification.showPanError(error)
                // The "Not Available" PAN attribute is set only for codes other than 409. For 409
                // the attribute is left as it was, and the screen finishes after the message.
                if(responseBody.errorCode != 409) {
                    MoEAnalyticsHelper.setUserAttribute(verification,"PAN","Not Available")
                    showError(
                        verification,
                        responseBody.errorCode,
                        verification.getString(R.string.unable_to_verify_pan_card)
                    )
                }else{
                    showError(
                        verification,
                        responseBody.errorCode,
                        verification.getString(R.string.salaried_profile_already_approved)
                    )
                    verification.finish()
                }
            }
            else -> Unit
        }
    }
}
