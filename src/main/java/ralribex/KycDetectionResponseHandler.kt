/*
 * Turns each state of a KYC document OCR scan into UI updates on the verification screen, which
 * holds the side being scanned, captured flags, masked image URLs, retry counters and two dialogs.
 * Loading shows the scanning dialog in analysing mode. Success stores the masked image URL for the
 * current side, refreshes the retry counters, and then either asks for Aadhaar confirmation or
 * shows the masked result. Errors record tracking events, refresh the retry state and reconfigure
 * the scanning dialog according to the error tag.
 */
package ralribex

import app.flow.KycFailureReason
import app.flow.KycUploadOption
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.RalriBexVerification
import kyc2.KycOcrScanResponse
import app.core.resource.Resource
import app.core.resource.ResultState

class KycDetectionResponseHandler(val verification: RalriBexVerification) : (Resource<KycOcrScanResponse>?) -> Unit {
    override fun invoke(resource: Resource<KycOcrScanResponse>?) {
        // The elvis return exits early when the resource or its status is null, so the when only
        // sees real states.
        when (resource?.status ?: return) {
            ResultState.LOADING -> {
                verification.scanningDialog?.showAnalysing()
                verification.scanningDialog?.show()
            }

            ResultState.SUCCESS -> {
                verification.scanningDialog?.dismiss()
                // The progress indicator turns on only for a back-side scan when neither side is
                // marked as captured yet.
                if (!verification.isFrontSide && (!verification.isFrontCaptured && !verification.isBackCaptured)) {
                    verification.setProgressVisible(true)
                }

                if (verification.isFrontSide) {
                    verification.frontMaskedImageUrl = resource.data?.raws?.data?.maskedImageURL
                } else {
                    verification.maskedImageUrl = resource.data?.raws?.data?.maskedImageURL
                }

                // Both counters are copied even when null, and updateRetryUi runs only after both
                // are set.
                verification.retryCount = resource.data?.raws?.data?.retryCount
                verification.retryMaxCount = resource.data?.raws?.data?.retryMaxCount
                verification.updateRetryUi()

                val currentImageUploadOption = resource.data?.raws?.data?.currentImageUploadOption
                // Upload option 2 sets isOcrUpload; any other value or a missing option clears it.
                verification.isOcrUpload = currentImageUploadOption == 2
                // The confirmation popup appears only for the front side with confirmPopup true.
                // If maskingDialog is null, nothing is shown and the masked result is skipped.
                if (verification.isFrontSide && resource.data?.raws?.data?.confirmPopup == true) {
                    verification.aadhaarNumber = resource.data?.raws?.data?.aadhaar
                    verification.maskingDialog?.let { alertDialog ->
                        verification.aadhaarNumber?.let {
                            alertDialog.showAadharConfirmation(it)
                        }
                        // The callback keeps this resource, so the dialog's pending action can use
                        // the scan data later.
                        alertDialog.pendingAction = KycOcrCallback(verification, resource)
                        alertDialog.show {}
                    }
                } else {
                    if (!verification.isFrontSide) {
                        verification.maskedImageUrl = resource.data?.raws?.data?.maskedImageURL
                    }
                    verification.showMaskedAadhaarResult()
                }

                // Tracked as "Detected" after either branch, confirmation popup or not.
                verification.trackDetectionResult("Detected")
            }

            ResultState.ERROR -> {
                verification.scanningDialog?.dismiss()
                // A 403 reports the error and returns before any retry state or error tag is
                // handled; a 408 logs two events, "Timeout" and then "Not Detected".
                when (resource.errorCode) {
                    403 -> {
                        showError(verification, resource.errorCode, null)
                        return
                    }

                    408 -> {
                        verification.trackDetectionResult("Timeout")
                        verification.trackDetectionResult("Not Detected")
                    }

                    else -> {
                        verification.trackDetectionResult("Not Detected")
                    }
                }

                verification.retryCount = resource.data?.raws?.data?.retryCount
                verification.retryMaxCount = resource.data?.raws?.data?.retryMaxCount
                verification.isOcrUpload = resource.data?.raws?.data?.currentImageUploadOption == KycUploadOption.OCR.value
                verification.updateRetryUi()

                // Without an error object the handler stops here, after the retry UI is updated,
                // and the scanning dialog stays dismissed.
                val error = resource.data?.raws?.error ?: return
                when (error.errorTag) {
                    // Max-retry errors go to the screen's own error display, and the scanning
                    // dialog is not reopened.
                    KycFailureReason.KYC_MAX_RETRY_REACHED.value -> {
                        verification.showMaxRetryError(error.errorMessage)
                    }

                    // For validation errors the dialog's pending action is KycSubmitHandler. For
                    // other tags it is ScanningDialogDismisser, with the button labelled OK.
                    KycFailureReason.KYC_VALIDATION.value -> {
                        verification.scanningDialog?.showError(error.errorMessage)
                        verification.scanningDialog?.allowCancel()
                        verification.scanningDialog?.pendingAction = KycSubmitHandler(verification)
                        verification.scanningDialog?.show()
                    }

                    else -> {
                        verification.scanningDialog?.showError(error.errorMessage)
                        verification.scanningDialog?.allowCancel()
                        // Only this branch relabels the primary button; the validation branch
                        // leaves its text unchanged.
                        verification.scanningDialog?.binding?.btnPrimary?.text = verification.getString(R.string.ok)
                        verification.scanningDialog?.pendingAction = ScanningDialogDismisser(verification)
                        verification.scanningDialog?.show()
                    }
                }
            }

            else -> {
            }
        }
    }
}
