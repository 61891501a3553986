/*
 * Reacts to each state of an add-bank-account request on behalf of AddNewAccountActivity, which
 * passes it in and whose fields it reads. A success sends analytics through two trackers, hides
 * the progress dialog and closes the screen with an OK result. An error hides the dialog and shows
 * the error. Loading shows the dialog, and any other state is ignored.
 */
package analytics

import analytics2.AnalyticsTracker as AnalyticsManager
import analytics2.ProfessionMapper
import android.app.Activity
import app.bank.model.AddBankResponse
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.analytics2.getProfessionType
import app.landing.CoreProperties
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError

internal class AddBankAccountResultHandler(
    private val activity: AddNewAccountActivity
) : (Resource<AddBankResponse>) -> Unit {

    /**
     * The activity stays open after an ERROR, so it can get a later SUCCESS for the same screen.
     */
    override fun invoke(it: Resource<AddBankResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                val useCase = activity.studentBankAccountAnalyticsUseCase
                val map = HashMap<String, Any>()
                val fkProfessionTypeId = useCase.sessionPrefs.loginData.fkProfessionTypeId
                val applicationContext = useCase.app.applicationContext
                // The profession label is looked up from the profession type id stored in the
                // session's login data.
                map["Profession_Type"] = ProfessionMapper.getProfessionLabel(fkProfessionTypeId, applicationContext)
                // A fill of 100 is sent both as an event field and as a user property, and both go
                // only to the OLD_PROVIDERS set.
                map["Bank_Accounts_Fill"] = 100
                val provider = AnalyticsManager.Provider.OLD_PROVIDERS
                useCase.analyticsManager.trackEvent("Bank_Accounts_Updated", map, provider)
                useCase.analyticsManager.setUserProperty("Bank_Accounts_Fill", 100, provider)

                val properties = CoreProperties()
                properties.setAttribute("Bank Account Added", true)
                properties.setAttribute("Profession Type", getProfessionType(activity))
                // The event is only sent when a tracker instance has been set up
                AnalyticsHolder.sdkInstance?.let { instance ->
                    AnalyticsTracker.getController(instance).trackEvent(activity, "bank_account_add", properties)
                }

                val dialog = activity.progressDialog
                // The null check and the isShowing check let this run safely when the dialog was
                // never created or is already hidden.
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                // The result is set before finish so that the caller gets RESULT_OK, with the
                // activity's own launch intent as the result data.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }

            ResultState.ERROR -> {
                val dialog = activity.progressDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                // The message comes from the response body, which may be null on error, so only
                // the error code may reach showError.
                activity.showError(it.errorCode, it.data?.message)
            }

            ResultState.LOADING -> {
                val dialog = activity.progressDialog
                // Repeated LOADING states do not call show again on a dialog that is already
                // visible.
                if (dialog != null && !dialog.isShowing) {
                    dialog.show()
                }
            }

            else -> {}
        }
    }
}
