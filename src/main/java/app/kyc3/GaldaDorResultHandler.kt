/*
 * Handles each state of a KYC submission in StudentKycActivity that records PAN events. While the
 * request is loading it shows the popup. On a success that carries a success_message, it sets
 * shouldFetchProfile, records PAN analytics, hides the PAN progress bar, re-enables the pincode
 * field, and shows the done icon and a toast. It fetches the profile only when maskedAadhaarNumber
 * is non-empty. On error it restores the same controls and shows the error, and it records failure
 * analytics unless the code is 403.
 */
package app.kyc3

import analytics2.ProfessionMapper
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.view.View
import app.analytics2.trackPanSubmitted
import app.analytics2.trackPanUploaded
import app.analytics2.logPanSubmitted
import app.analytics2.logStudentPanMessage
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc.model2.AddKycResponse
import app.utils.showError
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.student.studentkyc.StudentKycActivity

 /**
  * The response type is nullable, so the null checks below handle a success or an error that has
  * no body.
  */
 class GaldaDorResultHandler(private val activity: StudentKycActivity) :
    (Resource<AddKycResponse?>) -> Unit {
    override fun invoke(result: Resource<AddKycResponse?>) {
        when (result.status) {
            ResultState.LOADING -> {
                activity.loadingPopupShow()
            }

            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                val responseBody = result.data
                // Both the body and raws.success_message must be non-null; otherwise a success
                // only dismisses the popup, leaving the progress bar and pincode field untouched.
                responseBody?.let { data: AddKycResponse ->
                    data.raws?.success_message?.let {
                        activity.shouldFetchProfile = true
                        activity.analyticsUseCase.trackPanSubmission(true, activity.isPanFlow)
                        val professionTypeId = activity.loginSharedPreference.loginData.fkProfessionTypeId
                        activity.trackPanUploaded(professionTypeId)
                        activity.trackPanSubmitted(true, professionTypeId)
                        MoEAnalyticsHelper.setUserAttribute(activity, "PAN", "Available")
                        logPanSubmitted(professionTypeId, "Success")
                        activity.analyticsUseCase.trackPanDetailsUpdated(ProfessionMapper.getProfessionLabel(professionTypeId, activity))
                        activity.viewBinding?.pbPan?.visibility = View.GONE
                        activity.viewBinding?.pincodeInput?.isEnabled = true
                        activity.viewBinding?.ivDone?.visibility = View.VISIBLE
                        activity.aadhaarLinkedMobile = activity.viewBinding?.pincodeInput?.text.toString()
                        showToast(activity,activity.getString(R.string.pan_card_verified_successfully))
                        // When maskedAadhaarNumber is null or empty, no fetch happens here, though
                        // shouldFetchProfile stays true.
                        activity.maskedAadhaarNumber?.let { mobile ->
                            if (mobile.isNotEmpty()) {
                                activity.fetchProfileDetails()
                            }
                        }
                    }
                }
            }

            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                // These steps run before any status check, so the progress bar is hidden and the
                // pincode field is re-enabled on every error, including 403.
                activity.viewBinding?.pbPan?.visibility = View.GONE
                activity.viewBinding?.pincodeInput?.isEnabled = true
                val statusCode = result.errorCode
                showError(activity,statusCode,result.data?.raws?.error_message)

                if (statusCode != 403) {
                    // Failure analytics need both a non-403 code and a response body, and an empty
                    // error_message is not logged.
                    result.data?.let{ data: AddKycResponse ->
                        val professionTypeId = activity.loginSharedPreference.loginData.fkProfessionTypeId
                        activity.trackPanSubmitted(false, professionTypeId)
                        MoEAnalyticsHelper.setUserAttribute(activity, "PAN", "Not Approved")
                        logPanSubmitted(professionTypeId, "Failure")
                        activity.analyticsUseCase.trackPanDetailsUpdated(ProfessionMapper.getProfessionLabel(professionTypeId, activity))
                        data.raws?.error_message?.takeIf { it.isNotEmpty() }?.let {
                            logStudentPanMessage(
                                it
                            )
                        }
                    }
                }
                // Unlike the other failure events, this one runs on every error, including a 403
                // or a missing body.
                activity.analyticsUseCase.trackPanSubmission(false, activity.isPanFlow)
            }
        }
    }
}
