/*
 * Handles clicks on the vehicle choice tiles of the salaried vehicle information screen, branching
 * on an option index set at construction. Option 0 highlights the owned two-wheeler tile, resets
 * the other two owned tiles and stores TWO in vehicleInfo. Every other option highlights the
 * four-wheeler tile in the buy group, resets the other two buy tiles and stores FOUR in
 * vehicleDetails. Each branch then sends its own analytics.
 */
package app.salaried.vehicle

import android.view.View
import app.analytics2.CommonUtils
import app.analytics2.SalariedEvents
import app.contactinfo.VehicleStatusCodes
import app.landing.CoreProperties
import app.utils.KeyboardUtils.isNullOrEmpty
import com.nordavex.app.R
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

class VehicleOptionClickListener : View.OnClickListener {
  val activity : SalariedVehicleInformationActivity

  /**
   * Only 0 takes the owned-two-wheeler branch; any other value, not just 1, takes the
   * buy-four-wheeler branch.
   */
  val option : Int

  constructor(activity: SalariedVehicleInformationActivity, option: Int) {
    this.activity = activity
    this.option = option
  }  override fun onClick(view: View) {
    when (option) {
      0 -> {
        // One tile in the group gets the blue border and the other two get the white background,
        // so the three calls together show a single selection.
        CommonUtils.setImageBackgroundResource(
          activity,
          R.drawable.salaried_vehicle_blue_border_background,
          activity.ownTwoWheelerIcon
        )
        CommonUtils.setImageBackgroundResource(
          activity,
          R.drawable.salaried_vehicle_white_background,
          activity.ownNoVehicleIcon
        )
        CommonUtils.setImageBackgroundResource(
          activity,
          R.drawable.salaried_vehicle_white_background,
          activity.ownFourWheelerIcon
        )
        activity.vehicleInfo=VehicleStatusCodes.VehicleStatus.TWO.status
        // The event value is read after the assignment, so it carries the newly chosen status.
        activity.analytics.trackEvent("eft_vehicle_info_select_currently_own","value", activity.vehicleInfo)
        SalariedEvents.trackCurrentlyOwnSelected(activity)
        SalariedEvents.trackIntendToBuySelected(activity)
        // When isNullOrEmpty reports that vehicleDetails already holds a value, that value is
        // replaced with NOT_AVAILABLE; otherwise it is left as it is.
        if (!isNullOrEmpty(activity.vehicleDetails)) {
          activity.vehicleDetails = VehicleStatusCodes.VehicleStatus.NOT_AVAILABLE.status
        }
      }
      else ->{
        CommonUtils.setImageBackgroundResource(
          activity,
          R.drawable.salaried_vehicle_blue_border_background,
          activity.buyFourWheelerIcon
        )
        CommonUtils.setImageBackgroundResource(
          activity,
          R.drawable.salaried_vehicle_white_background,
          activity.buyNoVehicleIcon
        )
        CommonUtils.setImageBackgroundResource(
          activity,
          R.drawable.salaried_vehicle_white_background,
          activity.buyTwoWheelerIcon
        )
        activity.vehicleDetails=VehicleStatusCodes.VehicleStatus.FOUR.status
        activity.analytics.trackEvent("eft_vehicle_info_select_intend_to_buy","value", activity.vehicleDetails)
        // This branch logs intend_to_buy_selected through the analytics controller with Status set
        // to true, while the owned branch uses the SalariedEvents helpers.
        val properties = CoreProperties()
        properties.setAttribute("Status", true)
        properties.setAttribute("Profession Type", "Salaried")
        AnalyticsHolder.sdkInstance?.let {
          AnalyticsTracker.getController(it)
            .trackEvent(activity, "intend_to_buy_selected", properties)
        }
      }
    }
  }
}
