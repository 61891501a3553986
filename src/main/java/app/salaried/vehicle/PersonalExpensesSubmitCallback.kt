/*
 * Handles the result of the salaried personal expenses submit. An error dismisses the loader, logs
 * personal_expense_info_submitted as failed, then logs out on 403 or shows a toast for any other
 * code. Success logs the event as passed and then sends a DELETE to the loan EMI details endpoint
 * for the current user. A VehicleUpdateCallback receives that reply. This success path does not
 * dismiss the loader.
 */
package app.salaried.vehicle

import com.nordavex.app.network.apicall.Constant
import android.widget.Toast
import app.contactinfo.CreditCheckResponse
import app.dispatch3.CallbackAdapter
import app.landing.CoreProperties
import app.net.ApiClient
import app.net.DeleteRequest
import app.net.ErrorForwarder
import app.utils.LogoutHelper
import com.nordavex.app.common.AppController
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

class PersonalExpensesSubmitCallback : ApiClient.ResultListener<CreditCheckResponse> {
  val activity : SalariedPersonalExpensesActivity

  constructor(activity: SalariedPersonalExpensesActivity) {
    this.activity = activity
  }  override fun onError(error: String, code: Int) {
    activity.loader.dismiss()
    val properties = CoreProperties()
    properties.setAttribute("Status", false)
    properties.setAttribute("Profession Type", "Salaried")
    AnalyticsHolder.sdkInstance?.let {
      AnalyticsTracker.getController(it)
        .trackEvent(activity, "personal_expense_info_submitted", properties)
    }
    if(code==403){
      LogoutHelper().logout(activity,"Session Out please login again")
    }
    else
      Toast.makeText(activity, "Unable to update information", Toast.LENGTH_SHORT).show()
  }

  override fun onSuccess(`object`: CreditCheckResponse?) {
    val response = `object`
    // run only scopes the locals, and the response is never read, so a null body takes the same
    // path.
    run {
      val properties = CoreProperties()
      properties.setAttribute("Status", true)
      properties.setAttribute("Profession Type", "Salaried")
      AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it)
          .trackEvent(activity, "personal_expense_info_submitted", properties)
      }
      val client = ApiClient.getInstance()
      // The user id is appended as a query parameter; for example, user id 42 gives a URL ending
      // in loan-emi-details?user_id=42.
      val finalUrl: String =
        java.lang.StringBuilder(Constant.BASE_URL + "salaried/v1/credit-checks/loan-emi-details?user_id=").append(activity.userSession.userId)
          .toString()
      val callback = VehicleUpdateCallback(activity)
      // Both the success and error paths of the DELETE go to the same VehicleUpdateCallback. The
      // request copies the client's retry policy before AppController queues it.
      DeleteRequest(
        client,
        finalUrl,
        CallbackAdapter(callback, 28),
        ErrorForwarder(client, callback, 1)
      ).also { it.retryPolicy = client.retryPolicy }.apply {
        AppController.getInstance().addRequest(this)
      }
    }
  }

}
