/*
 * Reacts to each state of a document-upload result on the verification screen, keyed on
 * resource.status. Loading shows the scan dialog in its analysing mode. Error dismisses the
 * dialog, shows the error and reports the failed side. Success with non-null data sets OCR mode
 * and stores the path for the side chosen by isFrontSide, swaps that side's progress bar for its
 * close icon, then calls refreshUi; any other status is ignored.
 */
package ralribex

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.flow.KycMode
import app.kyc2.UploadDocumentsResponse
import app.utils.showError
import com.nordavex.app.salaried.kyc.RalriBexVerification
import kotlin.jvm.internal.Lambda

class KycImageResultHandler(private val verification: RalriBexVerification) : Lambda<Unit>(1),
    Function1<Resource<UploadDocumentsResponse>, Unit> {
    override fun invoke(resource: Resource<UploadDocumentsResponse>) {
            when(resource.status) {
                ResultState.ERROR -> {
                    // A null scan dialog is skipped, but the error is still shown and onScanFailed
                    // still runs.
                    verification.scanDialog
                        ?.dismiss()
                    showError(verification,
                        resource.errorCode,
                        resource.data?.error_message
                    )
                    // Passes isFrontSide so the failure is tied to the side that was being
                    // uploaded.
                    verification.onScanFailed(verification.isFrontSide)
                }
                ResultState.LOADING -> {
                    verification.scanDialog
                        ?.showAnalysing()
                    verification.scanDialog
                        ?.show()
                }
                ResultState.SUCCESS -> {
                    val response = resource.data
                    // A success with a null response or null data leaves the scan dialog open and
                    // changes no state.
                    if(response != null) {
                        val data = response.data
                        if (data != null) {
                            val dialog = verification.scanDialog
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                            verification.kycMode = KycMode.OCR.value
                            // isFrontSide must still name the uploaded side when the result
                            // arrives, since it alone picks which path and views are updated.
                            if (verification.isFrontSide) {
                                // The pending flag is raised only on a first capture; on a retake
                                // it keeps whatever value it had.
                                if (!verification.isRetake) {
                                    verification.frontPending = true
                                }
                                verification.frontPath = data.actualPath
                                // The front side uses calendarIcon and secondLoadingBar, while the
                                // back uses infoIconRight and loadingBar.
                                val ivCloseFront = verification.binding?.calendarIcon
                                if (ivCloseFront != null) {
                                    ivCloseFront.setVisibility(View.VISIBLE)
                                }
                                val pbFront = verification.binding?.secondLoadingBar
                                if (pbFront != null) {
                                    pbFront.setVisibility(View.GONE)
                                }
                            } else {
                                if (!verification.isRetake) {
                                    verification.backPending = true
                                }
                                verification.backPath = data.actualPath
                                val ivCloseBack = verification.binding?.infoIconRight
                                if (ivCloseBack != null) {
                                    ivCloseBack.setVisibility(View.VISIBLE)
                                }
                                val pbBack = verification.binding?.loadingBar
                                if (pbBack != null) {
                                    pbBack.setVisibility(View.GONE)
                                }
                            }
                            // Runs after path, flag and views are updated, so it sees the new
                            // state.
                            verification.refreshUi()
                        }
                    }
                }
                else -> return
            }
    }
}
