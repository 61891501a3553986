/*
 * Handles each state of an add-bank-account request by driving the activity's loading indicator,
 * analytics and exit. Loading shows the router. Success and error both dismiss it, log an outcome
 * event when a profession type id is set, and end the full employment-info timer. Only success
 * finishes the activity.
 */
package app.employment

import android.util.Log
import app.analytics2.logEvent
import app.bank2.BankResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import com.tordaza.TordaZa

class AddBankAccountResponseHandler(
  private val activity: SalariedEmpAddBankAccountActivity
) : (Resource<BankResponse>) -> Unit {
  override fun invoke(it: Resource<BankResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                activity.router?.dismiss()
                activity.professionTypeId?.let { logEvent(it, "Success", "SIC_Add_New_Bank") }
                Log.v("TordaZaEventHelper", "endTimer:  Salaried_Employment_Info_Full_Timer")
                TordaZa.endTimer("Salaried_Employment_Info_Full_Timer")
                activity.finish()
            }
            ResultState.ERROR -> {
                activity.router?.dismiss()
                // Every error code produces visible feedback here, with the server's message if any.
                when (it.errorCode) {
                    // A 403 passes an empty message, so only the error code decides what showError
                    // displays.
                    403 -> activity.showError(it.errorCode, "")
                    409 -> {
                      it.data
                      activity.showError(it.errorCode, it.data?.message)
                    }
                    else -> {
                      it.data
                      // Prefers message and falls back to error_message. If both are null,
                      // showError receives null.
                      activity.showError(it.errorCode, it.data?.message ?: it.data?.error_message)
                    }
                }
                activity.professionTypeId?.let { logEvent(it, "Failure", "SIC_Add_New_Bank") }
                Log.v("TordaZaEventHelper", "endTimer:  Salaried_Employment_Info_Full_Timer")
                TordaZa.endTimer("Salaried_Employment_Info_Full_Timer")
            }
            ResultState.LOADING -> activity.router?.show()
        }
   }
}
