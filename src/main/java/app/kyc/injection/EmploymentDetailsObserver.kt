/*
 * Turns each state of the employment-details load into steps on the activity. Loading shows its
 * back-press handler. Success hides the handler and sets up the pager with the returned data. An
 * error hides the handler, then either sets up an empty pager or ends the session.
 */
package app.kyc.injection

import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper
import app.analytics2.logMessage
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse

class EmploymentDetailsObserver(private val activity: SalariedInBankEmploymentInfoActivity) :
    (Resource<ObreRiaDataResponse?>) -> Unit {
    override fun invoke(resource: Resource<ObreRiaDataResponse?>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.backPressHandler?.dismiss()
                SalariedInBankEmploymentInfoActivity.setupViewPager(activity, resource.data)
            }
            ResultState.ERROR -> {
                activity.backPressHandler?.dismiss()
                // A 400 response means no employment details exist yet
                if (resource.errorCode == 400) {
                    SalariedInBankEmploymentInfoActivity.setupViewPager(activity, null)
                } else {
                    // Any error code other than 400 logs the user out with a generic message, then
                    // records the whole resource in a log message.
                    LogoutHelper().logout(
                        activity,
                        "Something went wrong!"
                    )
                    logMessage(
                        "Salaried_Employment_Details_Screen",
                        resource.toString()
                    )
                }
            }
            ResultState.LOADING -> activity.backPressHandler?.show()
            else -> {}
        }
    }
}
