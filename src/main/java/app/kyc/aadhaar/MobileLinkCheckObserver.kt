/*
 * Turns each state of the check that the mobile number is linked to Aadhaar into changes on the
 * activity. Loading shows the dialog, and success and error both hide it. On a match, the submit
 * button is enabled and a status is recorded in analytics. On a mismatch, the last three digits of
 * the linked number are shown both as the field error and in the hint view.
 */
package app.kyc.aadhaar

import android.view.View
import analytics2.EmploymentStatusMapper
import app.analytics.vkyc.ValidationStatus
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity
import kyc2.VerifyMobileLinkedWithAadharResponse

class MobileLinkCheckObserver(private val activity: AadhaarLinkedMobileNumberActivity) :
    (Resource<VerifyMobileLinkedWithAadharResponse?>?) -> Unit {
    override fun invoke(mobileEnteredModel: Resource<VerifyMobileLinkedWithAadharResponse?>?) {
            // A null resource is ignored, so the dialog and views stay as they are.
            if (mobileEnteredModel == null) return
            when (mobileEnteredModel.status) {
                ResultState.SUCCESS -> {
                   activity.hideLoadingDialog()
                    // Only an explicit true counts as a match. False, a null body or a null flag
                    // all take the mismatch branch.
                    if (mobileEnteredModel.data?.data?.isMatching==true) {
                        activity.binding?.submitButton?.isEnabled = true
                            activity.onboardingAnalyticsUseCase.trackVerificationStatus(
                                EmploymentStatusMapper.getEmploymentStatus(   activity.getLoginSharedPreference()),
                                ValidationStatus.SUCCESS_AFTER_FAILURE.validationStatus
                            )

                    }else{

                        // For a linked number 9876543210, takeLast(3) gives "210" for the format
                        // argument. If the number is null, null is passed instead.
                        activity.binding?.inputLayout?.error=   activity.getString(
                            R.string.please_enter_the_mobile_which_ends_with,
                            mobileEnteredModel.data?.data?.linkedMobileNumber?.takeLast(
                                3
                            )
                        )


                        // The hint view is made visible before its text is set to the same message
                        // as the field error.
                        activity.binding?.hintView?.visibility = View.VISIBLE

                        activity.binding?.hintView?.text =
                            activity.getString(
                                R.string.please_enter_the_mobile_which_ends_with,
                                mobileEnteredModel.data?.data?.linkedMobileNumber?.takeLast(
                                    3
                                )
                            )

                    }

                }

                ResultState.ERROR -> {
                   activity.hideLoadingDialog()
                    // The error code is shown together with the message from the response body, if
                    // there is one.
                    showError(activity, mobileEnteredModel.errorCode, mobileEnteredModel.data?.message)
                }

                ResultState.LOADING -> {
                    activity.showLoadingDialog()

                }

                else -> {
                }
            }
        }

}
