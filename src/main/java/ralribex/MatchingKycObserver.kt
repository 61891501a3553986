/*
 * Handles the check of whether a mobile number is linked with the Aadhaar record. A loading popup
 * shows while it is pending, and an error shows on failure. On success it records the linked
 * number and tracks the outcome, then saves the registered mobile or asks the user to resolve a
 * mismatch.
 */
package ralribex

import analytics2.EmploymentStatusMapper.getEmploymentStatus
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.salaried.kyc.RalriBexVerification
import kyc2.AadhaarMobileValidationRequest
import kyc2.VerifyMobileLinkedWithAadharResponse

class MatchingKycObserver(
    private val verification: RalriBexVerification
) : (Resource<VerifyMobileLinkedWithAadharResponse>) -> Unit {

    override fun invoke(response: Resource<VerifyMobileLinkedWithAadharResponse>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                verification.loadingPopupDismiss()
                // A missing data object or a null isMatching counts as a mismatch.
                val result = response.data?.data?.isMatching == true
                // Stored before the branch, so it is kept even when the numbers do not match.
                verification.linkedMobileNumber = response.data?.data?.linkedMobileNumber
                verification.getAnalyticsTracker().trackVerificationStatus(
                    getEmploymentStatus(
                        verification.getUserPreferences()
                    ), if (result) "Success" else "Failure")
                if (result) {
                    verification.getKycViewModel().saveAadhaarMobileNumber(
                        AadhaarMobileValidationRequest(
                            verification.getUserPreferences().loginData.regMobNo.toString()
                        )
                    )
                } else {
                    // handleMobileMismatch runs only from the dialog's callback, not right away.
                    verification.showMobileMismatchDialog {
                        verification.handleMobileMismatch()
                    }
                }
            }
            ResultState.ERROR -> {
                verification.loadingPopupDismiss()
                verification.showError(response.errorCode, response.data?.message)
            }
            ResultState.LOADING -> {
                verification.showLoadingPopup()
            }
            else -> Unit
        }
    }
}
