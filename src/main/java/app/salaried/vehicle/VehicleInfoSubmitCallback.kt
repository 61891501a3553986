/*
 * Handles the reply to the salaried vehicle information submit. Both outcomes log
 * vehicle_info_submitted with their status. An error dismisses the loader, then logs out on 403 or
 * shows a toast for any other code. A non-null success hands the CONTACT section and the session's
 * user id to CreditCheckSectionSubmitter.
 */
package app.salaried.vehicle

import android.widget.Toast
import app.contactinfo.ContactInfoStatus
import app.contactinfo.VehicleStatusCodes
import app.landing.CoreProperties
import app.net.ApiClient
import app.net.CreditCheckSectionSubmitter
import app.utils.LogoutHelper
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

class VehicleInfoSubmitCallback : ApiClient.ResultListener<VehicleStatusCodes> {
  val activity : SalariedVehicleInformationActivity

  constructor(activity: SalariedVehicleInformationActivity) {
    this.activity = activity
  }  override fun onError(error: String, code: Int) {
    activity.loader.dismiss()
    val properties = CoreProperties()
    properties.setAttribute("Status", false)
    properties.setAttribute("Profession Type", "Salaried")
    AnalyticsHolder.sdkInstance?.let {
      AnalyticsTracker.getController(it)
        .trackEvent(activity, "vehicle_info_submitted", properties)
    }
    // A 403 is treated as an expired session and logs the user out instead of showing the toast.
    if(code==403){
      LogoutHelper().logout(activity,"Session Out please login again")
    }
    else
      Toast.makeText(activity, "Unable to update information", Toast.LENGTH_SHORT).show()
  }

  override fun onSuccess(`object`: VehicleStatusCodes?) {
    // A null result skips both the section submit and the success event.
    val result = `object`
    if (result != null) {
      // The section submit runs before the success event is logged. This path does not dismiss the
      // loader itself; the submitter is given the activity.
      CreditCheckSectionSubmitter.getInstance()
        .submitSection(ContactInfoStatus.CONTACT.status, activity, activity.userSession.userId)
      val properties = CoreProperties()
      properties.setAttribute("Status", true)
      properties.setAttribute("Profession Type", "Salaried")
      AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it)
          .trackEvent(activity, "vehicle_info_submitted", properties)
      }
    }
  }

}
