/*
 * Completes the EMI details submit. Both outcomes dismiss the loader and log emi_info_submitted
 * with a status. An error logs out on 403 or shows a toast for any other code. A non-null success
 * marks the VEHICLE section as submitted for the session's user.
 */
package app.salaried.vehicle

import android.widget.Toast
import app.contactinfo.CreditCheckResponse
import app.contactinfo.ContactInfoStatus
import app.landing.CoreProperties
import app.net.ApiClient
import app.net.CreditCheckSectionSubmitter
import app.utils.LogoutHelper
import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

class EmiDetailsSubmitCallback : ApiClient.ResultListener<CreditCheckResponse> {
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
        .trackEvent(activity, "emi_info_submitted", properties)
    }
    if(code==403){
      LogoutHelper().logout(activity,"Session Out please login again")
    }
    else
      Toast.makeText(activity, "Unable to update information", Toast.LENGTH_SHORT).show()
  }

  override fun onSuccess(`object`: CreditCheckResponse?) {
    val response = `object`
    // The loader is dismissed before the null check, so it closes even when a null body skips the
    // event and the section submit.
    activity.loader.dismiss()
    if (response != null) {
      val properties = CoreProperties()
      properties.setAttribute("Status", true)
      properties.setAttribute("Profession Type", "Salaried")
      AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it)
          .trackEvent(activity, "emi_info_submitted", properties)
      }
      // The section is submitted only after the success event is logged, and only for a non-null
      // response.
      CreditCheckSectionSubmitter.getInstance()
        .submitSection(ContactInfoStatus.VEHICLE.status, activity, activity.userSession.userId)
    }
  }

}
