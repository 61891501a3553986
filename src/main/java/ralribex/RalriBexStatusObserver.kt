/*
 * Reacts to the document-number check on the verification screen, and is invoked per Resource
 * emission; a null resource is ignored. On success with a true success flag, the duplicate flag
 * decides the next step. For Aadhaar in OKYC mode it either shows the OTP section or prepares and
 * possibly sends the Aadhaar OTP. For Aadhaar in other modes it submits the verification or
 * prompts about the duplicate, and for other document types it toggles the bank input layout.
 * Loading and error drive the activity's loading popup and error display.
 */
package ralribex

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.aadhaar.DocumentType
import app.analytics2.KycEvents
import app.core.resource.Resource
import app.core.resource.ResultState
import app.flow.KycMode
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.RalriBexVerification
import kotlin.jvm.internal.Lambda
import kyc2.VeroffCheckResponse
import session.SessionPrefs

class RalriBexStatusObserver(private val activity: RalriBexVerification) :
    Lambda<Unit>(1), Function1<Resource<VeroffCheckResponse>?, Unit> {
    override fun invoke(resource: Resource<VeroffCheckResponse>?) {
        if (resource != null) {
            when (resource.status) {
                ResultState.SUCCESS -> {
                    activity.loadingPopupDismiss()
                    if (resource.data != null) {
                        // A missing or false success flag ends the success branch with no UI
                        // change beyond dismissing the popup.
                        if (resource.data?.success != null) {
                            if (resource.data?.success as Boolean) {
                                // isDuplicate defaults to false when the payload or the field is
                                // absent.
                                var isSaied: Boolean = resource.data?.data?.isDuplicate ?: false
                                if (activity.documentType == DocumentType.AADHAAR.value) {
                                    if (activity.kycMode == KycMode.OKYC.value) {
                                        // A duplicate whose document number is not pending shows
                                        // the OTP section; a non-duplicate, or a pending number,
                                        // enables the OTP prompt instead.
                                        if (isSaied && !activity.isDocNumberPending()) {
                                            activity.showOtpSection()
                                            activity.binding?.bankInputLayout?.visibility = View.VISIBLE
                                        } else {
                                            activity.binding?.errorText?.background = ContextCompat.getDrawable(activity, R.drawable.btn_border_get_started)
                                            activity.binding?.errorText?.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                            activity.binding?.errorText?.isEnabled = true

                                            // Check if actionText is visible before updating its state
                                            if (activity.binding?.actionText?.isVisible == true) {
                                                activity.binding?.actionText?.background = ContextCompat.getDrawable(activity, R.drawable.btn_border_get_started)
                                                activity.binding?.actionText?.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                                activity.binding?.actionText?.isEnabled = true
                                            }

                                            activity.binding?.helperText?.text = activity.getString(R.string.otp_will_be_sent_mobile_linked_aadhaar)
                                            activity.binding?.helperText?.visibility = View.VISIBLE

                                            activity.aadhaarOtpSent = true

                                            // Send the OTP only when it was requested and the included layout is hidden
                                            if (activity.aadhaarOtpRequested == true &&
                                                activity.binding?.includedBankStatement?.rootLayout?.isVisible == false) {
                                                activity.sendAadhaarOtp()
                                            }

                                        }
                                    } else {
                                        // Example: duplicate true with the number not pending
                                        // prompts about the duplicate; any other pair submits the
                                        // verification.
                                        if (!isSaied || activity.isDocNumberPending()) {
                                            activity.submitKycVerification()
                                        } else {
                                            RalriBexVerification.promptDuplicate(activity)
                                        }
                                    }
                                } else {
                                    activity.binding?.bankInputLayout?.visibility =
                                        if (isSaied) View.VISIBLE else View.GONE
                                }
                                // This runs after the document-type branches for every type, so a
                                // duplicate also shows the OTP section here when this check is
                                // enabled.
                                if (activity.isDorlaDexEnabled()){
                                    if (isSaied) {
                                        activity.showOtpSection()
                                    }
                                }

                                if (activity.isDorlaDexEnabled()) {
                                    // The approval argument is true only when the stored approval
                                    // value equals 1.
                                    KycEvents.trackKycIdFirstField(
                                        activity,
                                        SessionPrefs.getInstance(activity).getisApproved() == 1,
                                        "Salaried",
                                        isSaied
                                    )
                                }

                            }
                        }
                    }
                }

                ResultState.ERROR -> {
                    activity.loadingPopupDismiss()
                    // A 403 goes through showError with the server message; other codes, including
                    // null, use the activity's own error message display.
                    if (resource.errorCode != null && resource.errorCode == 403)
                        showError(activity, resource.errorCode, resource.data?.message)
                    else activity.showErrorMessage(resource.data?.message)
                }
                ResultState.LOADING -> {
                    RalriBexVerification.showLoadingPopup(activity)
                }
                else -> {}
            }
        }
    }
}
