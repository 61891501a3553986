/*
 * Handles each state of a KYC document scan for StudentKycActivity. While loading, it shows
 * alertPopup in its analysing state. On success, it either asks the user to confirm a detected
 * Aadhaar value or reapplies retry data and reselects the current side's image. On the back side
 * it then also checks whether the front image still needs uploading. On error, a 403 goes straight
 * to showError. Other errors refresh the retry limits and the upload mode, mark the side "Not
 * Detected", and open a captcha, retry or dismiss dialog chosen by the error tag.
 */
package app.kyc3

import app.core.resource.Resource
import app.core.resource.ResultState
import app.flow.KycFailureReason
import app.utils.showError
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.student.studentkyc.StudentKycActivity
import kyc2.KycOcrScanResponse

/**
 * A null resource is ignored entirely.
 */
class KycVerifyObserver(private val activity: StudentKycActivity) : (Resource<KycOcrScanResponse?>?) -> Unit {

    override fun invoke(resource: Resource<KycOcrScanResponse?>?) {
        if (resource == null) return
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.alertPopup?.dismiss()

                // Returning here when the payload is missing also skips the back-side check below.
                val data = resource.data?.raws?.data ?: return

                // When confirmPopup is true but no aadhaar value came back, nothing is shown to
                // the user.
                if (data.confirmPopup) {
                    val detected = resource.data?.raws?.data?.aadhaar
                    if (detected != null) {
                        val response = resource.data

                        if (activity.isFrontSide) {
                            activity.showKycMessage(true, "Detected")
                        }

                        activity.secondaryPopup?.apply {
                            showAadharConfirmation(detected)
                            pendingAction = KycActionHandler(activity, detected, response)
                        }
                        // The lambda given to show does nothing here; the confirmation itself is
                        // handled by the KycActionHandler set as pendingAction.
                        activity.secondaryPopup?.show { NoOpAction.INSTANCE.invokeAction() }
                    }
                } else {
                    // The image URL is passed as both arguments, so the side being scanned is
                    // selected again with the same value.
                    activity.applyKycRetryData(resource.data)
                    if (activity.isFrontSide) {
                        activity.frontImageUrl?.let { activity.onFrontImageSelected(it, it) }
                    } else {
                        activity.backImageUrl?.let { activity.onBackImageSelected(it, it) }
                    }
                }

                // This runs after either branch above. Example: when a back scan succeeds, back
                // upload is not pending, and frontImageUrl still equals a non-empty
                // frontImagePath, both views are reset and the user is asked for the front image.
                if (!activity.isFrontSide) {
                    activity.showKycMessage(false, "Detected")
                    if (!activity.isBackUploadPending && !activity.frontImagePath.isNullOrEmpty() && activity.frontImageUrl == activity.frontImagePath) {
                        activity.resetImageViews(true)
                        showToast(activity, activity.getString(R.string.please_upload_front_image))
                    }
                }
            }

            ResultState.LOADING -> {
                activity.alertPopup?.showAnalysing()
                activity.alertPopup?.show()
            }

            ResultState.ERROR -> {
                activity.alertPopup?.dismiss()
                // A 403 shows an error with an empty message and skips the retry handling and
                // dialogs below.
                if (resource.errorCode == 403) {
                    showError(activity, resource.errorCode, "")
                } else {
                    // A 408 marks the side "Timeout", but processing goes on, so the label may be
                    // replaced by "Not Detected" when the error carries data.
                    if (resource.errorCode == 408) {
                        if (activity.isFrontSide) {
                            activity.showKycMessage(true, "Timeout")
                        } else {
                            activity.showKycMessage(false, "Timeout")
                        }
                    }

                    val error = resource.data

                    val temp = resource.data?.raws?.data
                    // Each retry field is applied only when present, and the menu titles are
                    // refreshed once afterwards so they show the new values.
                    if (temp != null) {
                        temp.retryMaxCount?.let {
                            activity.retryMaxCount = it.toInt()
                        }
                        temp.retryCount?.let {
                            activity.retryCount = it.toInt()
                        }
                        temp.currentImageUploadOption?.let {
                            activity.kycMode = it.toInt()
                        }

                        activity.updateMenuTitles()
                    }


                    error?.let {
                        if (activity.isFrontSide) {
                            activity.showKycMessage(true, "Not Detected")
                        } else {
                            activity.showKycMessage(false, "Not Detected")
                        }
                        // return@let leaves only this block, so the "Not Detected" label stays
                        // even when there is no error object.
                        val failure = it.raws?.error ?: return@let
                        // A max-retry error opens the captcha dialog. A validation error offers a
                        // retry through RetryDialogListener. Any other tag relabels the primary
                        // button "OK" and just dismisses the popup.
                        when (failure.errorTag) {
                            KycFailureReason.KYC_MAX_RETRY_REACHED.value -> {
                                activity.showCaptchaDialog(failure.errorMessage)
                            }

                            KycFailureReason.KYC_VALIDATION.value -> {
                                activity.alertPopup?.showError(failure.errorMessage)
                                activity.alertPopup?.allowCancel()
                                activity.alertPopup?.pendingAction = RetryDialogListener(activity)
                                activity.alertPopup?.show()
                            }

                            else -> {
                                activity.alertPopup?.showError(failure.errorMessage)
                                activity.alertPopup?.binding?.btnPrimary?.text =
                                    activity.getString(R.string.ok)

                                activity.alertPopup?.allowCancel()
                                activity.alertPopup?.pendingAction =
                                    DismissDialogListener(activity)

                                activity.alertPopup?.show()
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
