/*
 * Turns each state of a PAN KYC upload result into screen actions on PanUpdateKycActivity. Loading
 * shows the screenHelper indicator, and success or error dismisses it. A success carrying a
 * success message posts a TaskRunnable to the main looper. An error is shown to the user and, if a
 * message is present, also logged.
 */
package galdador

import android.os.Handler
import android.os.Looper
import app.analytics2.CommonUtils
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog.TaskRunnable
import app.kyc.model2.AddKycResponse
import app.util.ImageCaptureUtils.logAppended
import app.utils.showError
import com.nordavex.app.rekyc.PanUpdateKycActivity

class PanResponseHandler(private val activity: PanUpdateKycActivity) : (Resource<AddKycResponse>) -> Unit {
    override fun invoke(responseBody: Resource<AddKycResponse>) {
        when (responseBody.status) {
            // A null screenHelper skips the indicator entirely. The isShowing checks stop a
            // repeated state from calling show or dismiss twice.
            ResultState.LOADING -> activity.screenHelper?.also { screenHelper ->
                if (screenHelper.isShowing.not()) screenHelper.show()
            }

            ResultState.SUCCESS -> {
                activity.screenHelper?.also { screenHelper ->
                    if (screenHelper.isShowing) screenHelper.dismiss()
                }
                // With no success_message nothing is posted, so the screen stays as it is.
                it@ responseBody.data?.takeIf { it.raws?.success_message != null }?.apply {
                    Handler(Looper.getMainLooper()).post(TaskRunnable(activity, 27))
                }
            }

            ResultState.ERROR -> {
                activity.screenHelper?.also { screenHelper ->
                    if (screenHelper.isShowing) screenHelper.dismiss()
                }
                // showError runs for every error, including code 403 and null messages. Only the
                // logging below is filtered.
                showError(activity, responseBody.errorCode, responseBody.data?.raws?.error_message)
                // Log a non-empty error message unless the response code is 403
                responseBody.takeIf { it.errorCode != 403 }?.data?.takeIf { it.raws?.error_message != null && it.raws?.error_message?.isNotEmpty() == true }?.also { raws ->
                    raws.raws?.error_message?.apply {
                        logAppended(CommonUtils.logAndStartBuilder("Student_Pan_Screen", "tag", this, "event", "logMessage: ", "Student_Pan_Screen", ":", this, "TordaZaEventHelper", "Student_Pan_Screen"), " : ", this)
                    }
                }
            }

            else -> Unit
        }
    }
}
