/*
 * Handles the employment-details response for ObreRiaYesActivity. Loading shows the activity's
 * loading dialog, and both success and error dismiss it. Success passes the response to
 * handleEmploymentData. An error with code 400 passes null to handleEmploymentData instead, so the
 * screen still proceeds without data. Any other or missing code logs the user out and records the
 * failed resource under the employment details screen tag, both in Logcat and through logAppended.
 */
package obreria

import android.util.Log
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.bank_update.ObreRiaYesActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import kotlin.jvm.internal.Lambda
import app.util.ImageCaptureUtils.logAppended
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper

class ObreRiaYesObserver(private val activity: ObreRiaYesActivity) :
    Lambda<Unit>(1),
    Function1<Resource<ObreRiaDataResponse?>, Unit> {
    override fun invoke(resource: Resource<ObreRiaDataResponse?>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.loadingDialog?.dismiss()
                ObreRiaYesActivity.handleEmploymentData(activity, resource.data)
            }
            ResultState.ERROR -> {
                activity.loadingDialog?.dismiss()
                val code = resource.errorCode
                // A null code counts as a failure, and only exactly 400 avoids logout; for example
                // 401 and 500 both log the user out.
                if (code == null || code != 400) {
                    LogoutHelper()
                        .logout(activity, activity.getString(R.string.something_went_wrong))
                    // Log the failed response for the employment details screen
                    val event = resource.toString()
                    Log.v(
                        "TordaZaEventHelper",
                        "logMessage: Salaried_Employment_Details_Screen:$event"
                    )
                    logAppended(
                        StringBuilder().append("Salaried_Employment_Details_Screen"),
                        " : ",
                        event
                    )
                } else {
                    ObreRiaYesActivity.handleEmploymentData(activity, null)
                }
            }
            ResultState.LOADING -> activity.loadingDialog?.show()
            else -> {}
        }
    }
}
