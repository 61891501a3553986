/*
 * Drives SalariedBankUpdateEmpInfoActivity from an employment-details Resource, showing
 * backNavigator on loading and dismissing it on success or error. Success hands the response to
 * setupPager. A 400 error calls setupPager with null, so setupPager still runs. Any other or
 * absent error code logs out with a fixed message and records the failed resource under the
 * employment details screen tag.
 */
package obreria

import android.util.Log
import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedBankUpdateEmpInfoActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import kotlin.jvm.internal.Lambda
import app.util.ImageCaptureUtils.logAppended
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper

class SalariedBankUpdateObserver(private val activity: SalariedBankUpdateEmpInfoActivity) :
    Lambda<Unit>(1), Function1<Resource<ObreRiaDataResponse?>, Unit> {
    override fun invoke(resource: Resource<ObreRiaDataResponse?>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.backNavigator?.dismiss()
                SalariedBankUpdateEmpInfoActivity.setupPager(activity, resource.data)
            }
            ResultState.ERROR -> {
                activity.backNavigator?.dismiss()
                val code = resource.errorCode
                // Only exactly 400 skips logout; a null code takes the logout path as well.
                if (code == null || code != 400) {
                    LogoutHelper().logout(activity, message = "Something went wrong!")
                    // Log the failed response for the employment details screen
                    val event = resource.toString()
                    Log.v(
                        "TordaZaEventHelper",
                        "logMessage: Salaried_Employment_Details_Screen:$event"
                    )
                    // The same event string goes both to Logcat at verbose level and to
                    // logAppended, prefixed by the screen name and " : ".
                    logAppended(
                        StringBuilder().append("Salaried_Employment_Details_Screen"),
                        " : ",
                        event
                    )
                } else {
                    SalariedBankUpdateEmpInfoActivity.setupPager(activity, null)
                }
            }
            ResultState.LOADING -> activity.backNavigator?.show()
        }
    }
}
