/*
 * Reacts to the Resource result of an availability check on the PAN screen. LOADING shows the
 * activity's loader. SUCCESS hides the loader and sets the visibility of the message text from the
 * isAadharAvailable flag. ERROR hides the loader, logs the server message, finishes the activity
 * unless the code is 403, and then shows the error. Any other status does nothing.
 */
package app.student.listeners

import android.util.Log
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc.model2.CheckAadhaarAvailableResponse
import app.utils.setViewsVisibility
import app.utils.showError
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.student.activity.PanInfoActivity
import com.tordaza.TordaZa
import org.json.JSONException

class PanResponseHandler(private val activity: PanInfoActivity) :
    (Resource<CheckAadhaarAvailableResponse>) -> Unit {
    override fun invoke(response: Resource<CheckAadhaarAvailableResponse>) {
        when (response.status) {
            ResultState.LOADING -> PanInfoActivity.showLoader(activity)
            ResultState.SUCCESS -> {
                PanInfoActivity.hideLoader(activity)
                var availability: String? = null
                try {
                    // Each safe call turns a missing level into null, and a null flag leaves the
                    // message visible.
                    availability = response.data?.raws?.data?.dataSet?.isAadharAvailable
                    activity.runOnUiThread { updatePanVisibility(availability, activity) }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    activity.runOnUiThread { PanResponseHandler.showErrorAndFinish(activity) }

                }
            }
            ResultState.ERROR -> {
                PanInfoActivity.hideLoader(activity)
                val errorCode = response.errorCode
                // A 403 keeps the activity open; any other code, and a missing code, finish it.
                if (errorCode == null || errorCode != 403) {
                    val errorMessage = response.data?.raws?.error_message
                    if (errorMessage != null) {
                        Log.v("TordaZaEventHelper", "logMessage: Student_Pan_Screen:$errorMessage")
                        TordaZa.logMessage("Student_Pan_Screen : $errorMessage")
                    }
                    activity.finish()
                }
                // showError runs for every error, including after finish() when the code is not
                // 403.
                activity.showError(
                    response.errorCode,
                    response.data?.raws?.error_message
                )
            }

            else -> {
            }
        }
    }

    companion object {
        fun updatePanVisibility(availability: String?, activity: PanInfoActivity) {
            // Only "Y" in either case hides the message; for example "y" hides it, while null or
            // "N" shows it.
            val isVisible = availability == null || !availability.equals("Y", true)
            setViewsVisibility(isVisible, activity.binding.messageText)
        }

        /**
         * A generic toast is shown before the screen closes.
         */
        fun showErrorAndFinish(activity: PanInfoActivity) {
            activity.showToast(activity.getString(R.string.something_went_wrong))
            activity.finish()
        }
    }
}
