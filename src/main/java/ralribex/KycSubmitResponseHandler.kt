/*
 * Handles the states of a KYC submission. Loading shows a loader; both success and error dismiss
 * it, record the outcome through several analytics calls and set the MoEngage "KYC" user
 * attribute. On success, a remote config flag chooses between checking that the registered mobile
 * number is linked to Aadhaar, using the reference id from the OTP validation data passed in, and
 * proceeding directly. On error, the server message is shown; then a 409 reports that the profile
 * is already approved and finishes the screen, while other codes show a generic update failure.
 */
package ralribex

import app.analytics2.trackKycSubmitted
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.analytics2.endTimer
import app.analytics2.logKycSubmitted
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.RemoteConfig
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import com.nordavex.app.salaried.kyc.RalriBexVerification

class KycSubmitResponseHandler(val verification: RalriBexVerification, val oKycUserInfo: OKycValidateOtpResponse.Data
) : (Resource<MessageResponse>) -> Unit {
    override fun invoke(responseBody: Resource<MessageResponse>) {
        when (responseBody.status) {
            ResultState.LOADING -> {
                verification.showLoading()
            }

            ResultState.SUCCESS -> {
                verification.loadingPopupDismiss()
                verification.analyticsTracker?.trackEvent("eft_kyc_click_submit", "status", "success")
                verification.trackKycSubmitted(true, verification.userId)
                logKycSubmitted(verification.userId, "Success", verification.source)
                MoEAnalyticsHelper.setUserAttribute(
                    verification,
                    "KYC",
                    "Available"
                )
                // When the binding or the subtitle is null, toString on the null text yields the
                // string "null", which then becomes the KYC Type attribute.
                val kycType = verification.binding?.subtitleText?.text.toString()
                MoEAnalyticsHelper.setUserAttribute(
                    verification,
                    "KYC Type",
                    kycType
                )
                if (RemoteConfig.getInstance().isAadharMobileCheckEnabled) {
                    // A missing reference id is sent as an empty string, and proceedAfterKyc is
                    // not called on this path.
                    verification.peltaZaViewModel().verifyMobileLinkedWithAadhar(
                        verification.loginSharedPreference().reg_mob_no,
                        oKycUserInfo.referenceId ?: ""
                    )
                } else {
                    verification.proceedAfterKyc()
                }
                // The timer is ended only on success; the error branch leaves it running.
                endTimer("Salaried_KYC_Veri_Timer")
            }

            ResultState.ERROR -> {
                verification.trackKycSubmitted(false, verification.userId)
                logKycSubmitted(verification.userId, "Failure", verification.source)
                verification.analyticsTracker?.trackEvent("eft_kyc_click_submit", "status", "failure")
                verification.loadingPopupDismiss()
                MoEAnalyticsHelper.setUserAttribute(
                    verification,
                    "KYC",
                    "Not Available"
                )

                // The message may be null. showErrorMessage runs before the code-specific
                // showError call below, not in place of it.
                val message = responseBody.data?.error_message
                verification.showErrorMessage(message)
                val errorCode = responseBody.errorCode
                when (errorCode) {
                    // For a 409 the screen is finished after the error is shown, so the user
                    // cannot resubmit from it.
                    409 -> {
                        showError(verification, errorCode, verification.getString(R.string.salaried_profile_already_approved))
                        verification.finish()
                    }
                    else -> {
                        showError(verification, errorCode, verification.getString(R.string.unable_to_update_kyc_details))
                    }
                }
            }

            else -> {
            }
        }
    }
}
