/*
 * Handles the result of checking whether a mobile number is linked to an Aadhaar record, and
 * drives the owning activity's loading popup, analytics and next step. On success it stores the
 * linked number, tracks the outcome, and then either saves the registered mobile number through
 * the view model or shows a dialog that opens the linked-mobile screen. Errors dismiss the popup
 * and show an error.
 */
package app.kyc3

import analytics.model.ProfessionType
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.student.studentkyc.StudentKycActivity
import kyc2.AadhaarMobileValidationRequest
import kyc2.VerifyMobileLinkedWithAadharResponse

class KycMatchResponseHandler(private val owner: StudentKycActivity) :
    Function1<Resource<VerifyMobileLinkedWithAadharResponse?>, Unit> {
    override fun invoke(responseBody: Resource<VerifyMobileLinkedWithAadharResponse?>) {

        with(owner) {
            when (responseBody.status) {
                ResultState.SUCCESS -> {
                    loadingPopupDismiss()
                    // A null payload or a null flag counts as no match, so a missing body takes
                    // the Failure path.
                    val isDataMatch = responseBody.data?.data?.isMatching ?: false
                    // Stored on the activity before branching, so it is set whether or not the
                    // numbers match.
                    linkedMobileNumber = responseBody.data?.data?.linkedMobileNumber
                    onboardingAnalyticsUseCase.trackStatus(
                        ProfessionType.STUDENT,
                        if (isDataMatch) "Success" else "Failure"
                    )
                    if (isDataMatch) {
                        // Sends the registered mobile number from the login data, not the linked
                        // number returned above.
                        kycViewModel.saveAadhaarMobileNumber(
                            AadhaarMobileValidationRequest(
                                loginSharedPreference.loginData.regMobNo.toString()
                            )
                        )

                    } else {
                        owner.showDialogFragment {
                            StudentKycActivity.openLinkedMobileScreen(owner)
                        }
                    }
                }

                ResultState.ERROR -> {
                    loadingPopupDismiss()

                    showError(this, responseBody.errorCode, responseBody.data?.message)
                }

                ResultState.LOADING -> {
                    loadingPopupShow()
                }

                else -> {}
            }
        }
    }
}
