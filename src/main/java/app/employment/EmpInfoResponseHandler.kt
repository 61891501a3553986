/*
 * Handles each state of the employment-info message request for the add-bank-account activity.
 * Loading shows the router and any result dismisses it. Success ends the full employment-info
 * timer and finishes the activity. An error shows feedback and ends the same timer but leaves the
 * activity open.
 */
package app.employment

import android.util.Log
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showError
import app.utils.showToast
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import com.tordaza.TordaZa

class EmpInfoResponseHandler(private val activity: SalariedEmpAddBankAccountActivity) : (Resource<MessageResponse>) -> Unit {
  override fun invoke(it: Resource<MessageResponse>) {
    when (it.status) {
      ResultState.SUCCESS -> {
        activity.router?.dismiss()
        Log.v("TordaZaEventHelper", "endTimer:  Salaried_Employment_Info_Full_Timer")
        TordaZa.endTimer("Salaried_Employment_Info_Full_Timer")
        activity.finish()
      }
      ResultState.ERROR -> {
        activity.router?.dismiss()
        when (it.errorCode) {
          403 -> activity.showError(it.errorCode, "")
          // A 409 shows a toast only if the server sent a message. With no message, nothing
          // appears.
          409 -> it.data?.message?.let { msg -> activity.showToast(msg) }
          else -> {
            it.data?.message?.let { msg -> activity.showToast(msg) }
            // When message and error_message are both present, two toasts are shown, one per
            // field.
            it.data?.error_message?.let { msg -> activity.showToast(msg) }
          }
        }
        Log.v("TordaZaEventHelper", "endTimer:  Salaried_Employment_Info_Full_Timer")
        TordaZa.endTimer("Salaried_Employment_Info_Full_Timer")
      }
      ResultState.LOADING -> activity.router?.show()
    }
  }
}
