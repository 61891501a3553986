/*
 * Reacts to each state of a name-match request in a KYC dialog fragment: loading toggles the
 * spinner, a match records analytics and closes the dialog, a mismatch marks the input field with
 * an error, and a failure records analytics and shows the fragment error. Every call reads and
 * writes the fragment's UI directly, so results must arrive while its views exist.
 */
package app.kyc.ui

import analytics2.EmploymentStatusMapper
import app.analytics.vkyc.ValidationStatus
import app.core.resource.Resource
import app.core.resource.ResultState
import app.model.videocall.NameMatchResponseModel
import app.network.ApiErrorResponse
import app.utils.showFragmentError
import com.nordavex.app.R

/**
 * Implements the function type itself, so an instance can be passed wherever a callback taking a
 * nullable name-match Resource is expected.
 */
class KycResultObserver(private val fragment: KycFragment) : (Resource<NameMatchResponseModel>?) -> Unit {
    override fun invoke(resource: Resource<NameMatchResponseModel>?) {
        // A null resource changes nothing on screen.
        if (resource == null) return
        when (resource.status) {
            ResultState.SUCCESS -> {
                fragment.setLoading(false)
                // Compares with true, so missing data, missing response data or a null flag all
                // take the mismatch branch.
                if (resource.data?.nameMatchResponseData?.isMatched == true) {
                    fragment
                        .onboardingAnalytics
                        .trackNameMatchResult(
                            EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                            fragment.flag,
                            "Video KYC",
                            ValidationStatus.VALIDATED_AFTER_FAILURE.validationStatus,
                            "Success",
                        )
                    // Analytics is sent first, then onVerified gets the field text as it is when
                    // the result arrives, and only then the dialog is dismissed.
                    fragment.onVerified(fragment.binding.input.text.toString())
                    fragment.dismiss()
                } else {
                    fragment.binding.inputLayout.isErrorEnabled = true
                    fragment.binding.inputLayout.error = fragment.getString(R.string.name_not_match_error)
                    // The button is disabled after a mismatch, and nothing in this observer
                    // enables it again.
                    fragment.binding.button.isEnabled = false
                    // Status FAILED is paired with the result label "Success" here because the
                    // request completed and only the names differed; the ERROR branch sends
                    // "Failure".
                    fragment
                        .onboardingAnalytics
                        .trackNameMatchResult(
                            EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                            fragment.flag,
                            "Video KYC",
                            ValidationStatus.FAILED.validationStatus,
                            "Success",
                        )
                }
            }

            ResultState.ERROR -> {
                fragment.setLoading(false)
                fragment
                    .onboardingAnalytics
                    .trackNameMatchResult(
                        EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                        fragment.flag,
                        "Video KYC",
                        ValidationStatus.FAILED.validationStatus,
                        "Failure",
                    )
                // The message is passed only when data is an ApiErrorResponse; otherwise null goes
                // with the error code.
                showFragmentError(fragment, resource.errorCode, (resource.data as? ApiErrorResponse?)?.message)
            }

            ResultState.LOADING -> fragment.setLoading(true)
            else -> Unit
        }
    }
}
