/*
 * Handles the name-match result that follows an offline KYC OTP validation, driving the fragment's
 * loading popup, analytics and next step. On a match it records the OKYC timestamp directly. On a
 * mismatch it opens KycFragment so the user can confirm the name, and the timestamp is recorded
 * from that dialog's onVerified callback. Errors hide the loader, are tracked as failed and are
 * shown through the fragment.
 */
package app.zentera.callbacks

import app.analytics.vkyc.ValidationStatus
import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc.ui.KycFragment
import app.model.videocall.NameMatchResponseModel
import app.utils.showFragmentError
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment

class OKycValidateObserver(
    private val fragment: VKycVerificationFragment,
    private val oKycUserInfo: OKycValidateOtpResponse.Data
) : (Resource<NameMatchResponseModel>?) -> Unit {

    override fun invoke(resource: Resource<NameMatchResponseModel>?) {
        // A null emission is ignored and leaves the popup as it is.
        resource ?: return
        with(fragment) {
            when (resource.status) {
                ResultState.LOADING -> toggleLoadingPopup(true)
                ResultState.SUCCESS -> {
                    toggleLoadingPopup(false)
                    // A missing response body or missing name-match data counts as a mismatch, the
                    // same as isMatched being false.
                    val success = resource.data?.nameMatchResponseData != null && resource.data?.nameMatchResponseData!!.isMatched
                    if (success) {
                        onboardingAnalyticsUseCase.trackNameMatchResult(
                            EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),
                            isReentry,
                            flowType,
                            ValidationStatus.AUTO_VALIDATED.validationStatus,
                            "Success"
                        )
                        // A null nameMatchResult marks an automatic match with no manual
                        // confirmation.
                        updateOkycTimestamp(data = oKycUserInfo, nameMatchResult = null)
                    } else {
                        // On re-entry the dialog can be dismissed; on a first pass isCancelable is
                        // false, so the user must complete it.
                        KycFragment().apply {
                            isCancelable = isReentry
                            flag = isReentry
                            firstName = oKycUserInfo.kycName.toString()
                            // The dialog's result is passed on as nameMatchResult, together with
                            // the same OTP user data.
                            onVerified = {
                                updateOkycTimestamp(data = oKycUserInfo, nameMatchResult = it)
                            }
                        }.show(
                            requireActivity().supportFragmentManager,
                            KycFragment::class.java.name
                        )
                        // This is tracked with FAILED validation status and the literal Success
                        // outcome, after the dialog has been shown.
                        onboardingAnalyticsUseCase.trackNameMatchResult(
                            EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),
                            isReentry,
                            flowType,
                            ValidationStatus.FAILED.validationStatus,
                            "Success"
                        )
                    }
                }
                ResultState.ERROR -> {
                    toggleLoadingPopup(false)
                    onboardingAnalyticsUseCase.trackNameMatchResult(
                        EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),
                        isReentry,
                        flowType,
                        ValidationStatus.FAILED.validationStatus,
                        "Failure"
                    )

                    // The error message comes from the response body, if there is one, and is
                    // shown with the resource's error code.
                    val errorResponse = resource.data
                    showFragmentError(
                        resource.errorCode,
                        errorResponse?.message
                    )
                }
                else -> {
                    //no-op
                }
            }
        }
    }
}
