/*
 * Handles each state of the check on whether the entered mobile number is already registered. If
 * the server reports an actionStatus of true, it starts the linked-number check through the
 * activity's view model. Any other actionStatus puts the server's message on the input field. Both
 * outcomes record an analytics status, and loading and error drive the dialog in the same way as
 * the linked-number observer.
 */
package app.kyc.aadhaar

import analytics2.EmploymentStatusMapper
import app.analytics.vkyc.ValidationStatus
import app.core.resource.Resource
import app.core.resource.ResultState
import app.password.UniqueCheckResponse
import app.utils.showError
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity

class MobileUniqueCheckObserver(private val activity: AadhaarLinkedMobileNumberActivity) :
    (Resource<UniqueCheckResponse?>) -> Unit {
    override fun invoke(mobileUniqueCheckingModel: Resource<UniqueCheckResponse?>) {
            when (mobileUniqueCheckingModel.status) {
                ResultState.SUCCESS -> {
                    activity.hideLoadingDialog()
                    // If the data, raws or status is null, nothing is done after hiding the
                    // dialog.
                    val responseStatus = mobileUniqueCheckingModel.data?.raws?.status
                    responseStatus?.let {
                        // A null actionStatus also skips both branches, so the field and analytics
                        // are left untouched.
                        if (it.actionStatus != null) {
                            val errorMessage = it.errorMessage
                            // The comparison ignores case, so "TRUE" also passes. Every other
                            // value, "false" included, is treated as the number already existing.
                            if (it.actionStatus.equals("true", ignoreCase = true)) {

                                    // The input text is read from the field at this moment and
                                    // sent with the activity's KYC transaction id.
                                    activity.viewModel.verifyMobileLinkedWithAadhar(
                                        activity.binding?.amountInput?.text.toString(), activity.getKycTransactionId())
                                    activity.onboardingAnalyticsUseCase.trackVerificationStatusUpdate(
                                        EmploymentStatusMapper.getEmploymentStatus(
                                            activity.getLoginSharedPreference()),ValidationStatus.MOBILE_DOES_NOT_EXISTS.validationStatus)


                            } else {
                                // errorMessage comes from the same status object and may be null.
                                activity.binding?.inputLayout?.error = errorMessage

                                activity.onboardingAnalyticsUseCase.trackVerificationStatusUpdate(
                                        EmploymentStatusMapper.getEmploymentStatus(
                                            activity.getLoginSharedPreference()),ValidationStatus.MOBILE_EXISTS.validationStatus)

                            }
                        }
                    }
                }

                ResultState.ERROR -> {
                    activity.hideLoadingDialog()
                    // On error, the message is taken from the nested status, if the failed
                    // response still carries one.
                    showError(activity,mobileUniqueCheckingModel.errorCode,mobileUniqueCheckingModel.data?.raws?.status?.accessTokenMsg)
                }

                ResultState.LOADING -> {
                    activity.showLoadingDialog()

                }

                else -> {
                }
            }
        }

}
