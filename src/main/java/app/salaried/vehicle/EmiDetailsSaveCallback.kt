/*
 * Handles the first of two chained requests from the salaried EMI details screen. Either outcome
 * logs a personal_expense_info_submitted event with its status. An error dismisses the loader,
 * then logs out on 403 or shows a toast for any other code. Success posts the activity's userInfo
 * as JSON to the loan EMI details endpoint, and EmiDetailsSubmitCallback handles that reply.
 */
package app.salaried.vehicle

import com.nordavex.app.network.apicall.Constant
import android.widget.Toast
import app.contactinfo.CreditCheckResponse
import app.landing.CoreProperties
import app.net.ApiClient
import app.utils.LogoutHelper
import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

class EmiDetailsSaveCallback : ApiClient.ResultListener<CreditCheckResponse> {
  val activity : SalariedEMIDetailsActivity

  constructor(activity: SalariedEMIDetailsActivity) {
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
    // A 403 is treated as an expired session and ends in logout instead of the toast.
    if(code==403){
      LogoutHelper().logout(activity,"Session Out please login again")
    }
    else
      Toast.makeText(activity, "Unable to update information", Toast.LENGTH_SHORT).show()
  }

  /**
   * Success does not dismiss the loader. It stays up through the chained EMI post, and
   * EmiDetailsSubmitCallback dismisses it.
   */
  override fun onSuccess(`object`: CreditCheckResponse?) {
    // Success goes on regardless of the body, so even a null response triggers the chained post.
    val response = `object` as CreditCheckResponse?
    val properties = CoreProperties()
    properties.setAttribute("Status", true)
    properties.setAttribute("Profession Type", "Salaried")
    AnalyticsHolder.sdkInstance?.let {
      AnalyticsTracker.getController(it)
        .trackEvent(activity, "personal_expense_info_submitted", properties)
    }
    ApiClient.getInstance().postJson(
      Constant.BASE_URL + "salaried/v1/credit-checks/loan-emi-details",
      activity.userInfo,
      CreditCheckResponse::class.java,
      EmiDetailsSubmitCallback(activity)
    )
  }
}
