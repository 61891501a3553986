/*
 * Handles the result of fetching the user's KYC details for StudentKycActivity. On success it
 * stores the response as profileKycDetails and fills pincodeInput from kycData. When isPanValid is
 * "Y", it also marks the field done and locks it, and it then ends the Student_Pan_Screen timer.
 * On error it logs the error message to TordaZa unless the code is 403, then shows the error.
 */
package app.kyc3

import android.util.Log
import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc.model2.FetchUserKycDetailsResponse
import app.utils.setImageTint
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.student.studentkyc.StudentKycActivity
import com.tordaza.TordaZa

class PanStatusHandler(private val activity: StudentKycActivity) :
    (Resource<FetchUserKycDetailsResponse?>) -> Unit {
    override fun invoke(response: Resource<FetchUserKycDetailsResponse?>) {
        when (response.status) {
            ResultState.LOADING -> activity.loadingPopupShow()

            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                val data = response.data
                if (data != null) {
                    activity.profileKycDetails = data
                    // The screen timer below ends whenever data is non-null, even if kycDetails or
                    // kycData is missing.
                    data.raws?.dataSet?.kycDetails?.let { kyc ->
                        kyc.kycData?.let { mobile ->
                            activity.aadhaarLinkedMobile = mobile
                            activity.viewBinding?.pincodeInput?.setText(mobile)
                            activity.resetPhotoViews()
                            // Any value other than exactly "Y", including null or "y", takes the
                            // else branch.
                            if (kyc.isPanValid == "Y") {
                                activity.shouldFetchProfile = true
                                activity.viewBinding?.ivDone?.setImageTint(R.color.green)
                                activity.viewBinding?.ivDone?.visibility = View.VISIBLE
                                val isInfoIconVisible =
                                    activity.viewBinding != null && activity.viewBinding?.ivDone != null && activity.viewBinding?.ivDone?.visibility == View.VISIBLE
                                // Once ivDone has been made visible above, this check is true
                                // whenever viewBinding is present, so the progress bar is hidden.
                                when {
                                    isInfoIconVisible == true -> {
                                        activity.viewBinding?.pbPan?.visibility = View.GONE
                                        activity.viewBinding?.pincodeInput?.isEnabled = false
                                    }
                                }
                                activity.viewBinding?.pincodeInput?.isEnabled = false
                                activity.viewBinding?.submitText?.visibility = View.GONE
                            } else {
                                activity.resetPhotoViews()
                            }
                        } ?: run {
                            // When kycData is null, only the progress bar is hidden and the field
                            // and photo views are left as they were.
                            activity.viewBinding?.pbPan?.visibility = View.GONE
                        }
                    }
                    val screen = "Student_Pan_Screen"
                    Log.v("TordaZaEventHelper", "endTimer:  $screen")
                    TordaZa.endTimer(screen)
                }
            }

            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                val errorCode = response.errorCode
                // A 403 is treated as the end of the session: the message is not logged to
                // TordaZa, but showError still runs with the code.
                val isEndSession = errorCode == 403
                when {
                    !isEndSession -> {
                        response.data?.raws?.error_message?.let {
                            val screen = "Student_Pan_Screen"
                            Log.v("TordaZaEventHelper", "logMessage: $screen:$it")
                            TordaZa.logMessage("$screen : $it")
                        }
                    }
                }
                // The message joins error_message and message with no separator, so "Invalid" and
                // " PAN" become "Invalid PAN".
                showError(
                    activity,
                    response.errorCode,
                    response.data?.raws?.error_message + response.data?.raws?.message
                )
            }

            else -> {}
        }
    }
}
