/*
 * Handles taps on the salaried vehicle screen's options, with checkStatus choosing the branch.
 * Zero marks the no-vehicle option under currently own: it highlights that icon, stores the NO
 * status in the activity's vehicleInfo, logs analytics, and switches from mainView to
 * intendToBuyView. Any other value marks the two-wheeler option under intend to buy and stores the
 * TWO status in vehicleDetails. Each branch sends a second event through AnalyticsTracker only
 * when AnalyticsHolder holds an SDK instance.
 */
package app.salaried.vehicle

import android.view.View
import app.analytics2.CommonUtils
import app.contactinfo.VehicleStatusCodes
import app.landing.CoreProperties
import app.utils.KeyboardUtils
import com.nordavex.app.R
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

/**
 * The activity's fields are read and written directly, so its icon views, analytics, vehicleInfo
 * and vehicleDetails must be ready before a click arrives.
 */
class SalariedVehicleClickListener(val activity: SalariedVehicleInformationActivity, val checkStatus: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (checkStatus) {

            0 -> {
                // One icon in the group gets the blue border and its two siblings get the white
                // background, so only the chosen option looks selected.
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_blue_border_background, activity.ownNoVehicleIcon)
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_white_background, activity.ownTwoWheelerIcon)
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_white_background, activity.ownFourWheelerIcon)
                activity.vehicleInfo = VehicleStatusCodes.VehicleStatus.NO.status
                activity.analytics.trackEvent("eft_vehicle_info_select_currently_own", "value", activity.vehicleInfo)
                val attributes = CoreProperties()
                attributes.setAttribute("Status", true)
                attributes.setAttribute("Profession Type", "Salaried")
                val sdkInstance = AnalyticsHolder.sdkInstance
                if (sdkInstance != null) {
                    AnalyticsTracker.getController(sdkInstance).trackEvent(activity, "currently_own_selected",attributes)
                }
                // vehicleDetails is replaced with NOT_AVAILABLE only when
                // KeyboardUtils.isNullOrEmpty returns false for it; otherwise it stays as it is.
                if (!KeyboardUtils.isNullOrEmpty(activity.vehicleDetails)) {
                    activity.vehicleDetails = VehicleStatusCodes.VehicleStatus.NOT_AVAILABLE.status
                }
                activity.intendToBuyView.visibility = View.VISIBLE
                activity.mainView.visibility = View.GONE
            }

            else -> {
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_blue_border_background, activity.buyTwoWheelerIcon)
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_white_background, activity.buyNoVehicleIcon)
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_white_background, activity.buyFourWheelerIcon)
                activity.vehicleDetails = VehicleStatusCodes.VehicleStatus.TWO.status
                activity.analytics.trackEvent("eft_vehicle_info_select_intend_to_buy", "value", activity.vehicleDetails)
                val attributes = CoreProperties()
                attributes.setAttribute("Status", true)
                attributes.setAttribute("Profession Type", "Salaried")
                val sdkInstance = AnalyticsHolder.sdkInstance
                if (sdkInstance != null) {
                    AnalyticsTracker.getController(sdkInstance).trackEvent(activity, "intend_to_buy_selected",attributes)
                }
            }
        }
    }

}
