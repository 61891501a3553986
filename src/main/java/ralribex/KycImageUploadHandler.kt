/*
 * Applies the result of a KYC document image upload to the verification activity, and is invoked
 * once per Resource emission. The activity's isFrontUpload flag decides whether the result belongs
 * to the front or back side, so it must still match the uploaded side when the result arrives. On
 * success it stores the returned path and swaps that side's loading bar for its icon. On error it
 * resets that side, on loading it shows the scanning dialog, and success and error both report to
 * analytics.
 */
package ralribex

import android.view.View
import app.analytics2.trackKycBackUploaded
import app.analytics2.trackKycFrontUploaded
import app.core.resource.Resource
import app.core.resource.ResultState
import app.flow.KycMode
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.RalriBexVerification
import kotlin.jvm.internal.Lambda
import app.kyc2.UploadDocumentsResponse

class KycImageUploadHandler(private val activity: RalriBexVerification) :
    Lambda<Unit>(1), Function1<Resource<UploadDocumentsResponse?>, Unit> {
    override fun invoke(responseBody: Resource<UploadDocumentsResponse?>) {
        when (responseBody.status) {
            ResultState.SUCCESS -> {
                activity.scanningDialog?.dismiss()
                // Returns the activity to the default KYC mode once the upload finishes.
                activity.currentMode = KycMode.DEFAULT.value
                if (activity.isFrontUpload) {
                    // The path is null if either response layer is missing, and it is stored as
                    // is.
                    val actualPath = responseBody.data?.data?.actualPath
                    activity.frontImagePath = actualPath
                    activity.binding?.calendarIcon?.visibility = View.VISIBLE
                    activity.binding?.secondLoadingBar?.visibility = View.GONE
                    activity.trackKycFrontUploaded(true, activity.kycType)
                } else {
                    val actualPath = responseBody.data?.data?.actualPath
                    activity.backImagePath = actualPath
                    activity.binding?.infoIconRight?.visibility = View.VISIBLE
                    activity.binding?.loadingBar?.visibility = View.GONE
                    activity.trackKycBackUploaded(true, activity.kycType)
                }
                // The event name follows the side: back when isFrontUpload is false, otherwise
                // front, with status success.
                activity.analyticsTracker?.trackEvent(
                    if (!activity.isFrontUpload) "eft_kyc_capture_backimg" else "eft_kyc_capture_frontimg",
                    "status",
                    "success"
                )
            }

            ResultState.ERROR -> {
                activity.scanningDialog?.dismiss()
                activity.analyticsTracker?.trackEvent(
                    if (!activity.isFrontUpload) "eft_kyc_capture_backimg" else "eft_kyc_capture_frontimg",
                    "status",
                    "failure"
                )
                if (activity.isFrontUpload)
                    activity.trackKycFrontUploaded(false, activity.kycType)
                else
                    activity.trackKycBackUploaded(false, activity.kycType)
                showError(
                    activity,
                    responseBody.errorCode,
                    activity.getString(R.string.unable_to_upload_KYC_doc_image)
                )
                // Clears only the side that failed, after the generic error has been shown, then
                // shows the server message if there is one.
                activity.resetDocumentUpload(activity.isFrontUpload)
                activity.showServerError(responseBody.data?.error_message)
            }

            ResultState.LOADING -> {
                // Puts the dialog in its analysing state before showing it.
                activity.scanningDialog?.showAnalysing()
                activity.scanningDialog?.show()
            }

            else -> {}
        }
    }
}
