/*
 * Restores the vehicle-information screen from the answers the server already holds. Errors
 * dismiss the loader and log the user out on 403. On success it stores the current-vehicle and
 * intend-to-buy status strings on the activity. For each question it gives the matching icon a
 * blue border background, chosen by comparing the string against the NO, TWO and FOUR statuses.
 */
package app.salaried.vehicle;

import com.nordavex.app.R;
import app.analytics2.CommonUtils;
import app.contactinfo.VehicleStatusCodes;
import app.net.ApiClient;
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity;
import app.utils.KeyboardUtils;
import app.utils.LogoutHelper;

public final class VehicleInfoCallback implements ApiClient.ResultListener {
    public final SalariedVehicleInformationActivity activity;

    public VehicleInfoCallback(SalariedVehicleInformationActivity salariedVehicleInformationActivity) {
        this.activity = salariedVehicleInformationActivity;
    }

    @Override
    public final void onError(String error, int errorCode) {
        SalariedVehicleInformationActivity salariedVehicleInformationActivity = this.activity;
        salariedVehicleInformationActivity.loader.dismiss();
        // Other error codes only dismiss the loader, with no message shown.
        if (errorCode == 403) {
            new LogoutHelper().logout(salariedVehicleInformationActivity, "Session Out please login again");
        }
    }

    @Override
    public final void onSuccess(Object result) {
        VehicleStatusCodes vehicleStatusCodes = (VehicleStatusCodes) result;
        SalariedVehicleInformationActivity salariedVehicleInformationActivity = this.activity;
        salariedVehicleInformationActivity.loader.dismiss();
        if (vehicleStatusCodes != null) {
            VehicleStatusCodes.Data data = vehicleStatusCodes.getData();
            // Highlight the vehicle the user currently owns
            if (!KeyboardUtils.isNullOrEmpty(data.getCurrentVehicle())) {
                // vehicleInfo is stored even when it matches none of the three statuses. In that
                // case no icon is highlighted, but VehicleInfoClickListener still sends the value
                // on submit.
                salariedVehicleInformationActivity.vehicleInfo = data.getCurrentVehicle();
                // These comparisons use equals and are case-sensitive, unlike the equalsIgnoreCase
                // check VehicleInfoClickListener uses for NO.
                if (data.getCurrentVehicle().equals(VehicleStatusCodes.VehicleStatus.NO.getStatus())) {
                    // Only the selected icon's background is set here, and the other icons keep
                    // their existing backgrounds.
                    CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_blue_border_background, salariedVehicleInformationActivity.ownNoVehicleIcon);
                } else if (data.getCurrentVehicle().equals(VehicleStatusCodes.VehicleStatus.TWO.getStatus())) {
                    CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_blue_border_background, salariedVehicleInformationActivity.ownTwoWheelerIcon);
                } else if (data.getCurrentVehicle().equals(VehicleStatusCodes.VehicleStatus.FOUR.getStatus())) {
                    CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_blue_border_background, salariedVehicleInformationActivity.ownFourWheelerIcon);
                }
            }
            // Highlight the vehicle the user intends to buy, unless it is marked as not available
            if (!KeyboardUtils.isNullOrEmpty(data.getIntendedToBuyVechicle())) {
                // vehicleDetails is stored before the NOT_AVAILABLE check, so a NOT_AVAILABLE
                // answer is kept on the activity with no icon highlighted. The click listener
                // later treats it as unanswered while the intend-to-buy view is visible.
                salariedVehicleInformationActivity.vehicleDetails = data.getIntendedToBuyVechicle();
                if (!salariedVehicleInformationActivity.vehicleDetails.equals(VehicleStatusCodes.VehicleStatus.NOT_AVAILABLE.getStatus())) {
                    if (data.getIntendedToBuyVechicle().equals(VehicleStatusCodes.VehicleStatus.NO.getStatus())) {
                        CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_blue_border_background, salariedVehicleInformationActivity.buyNoVehicleIcon);
                    } else if (data.getIntendedToBuyVechicle().equals(VehicleStatusCodes.VehicleStatus.TWO.getStatus())) {
                        CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_blue_border_background, salariedVehicleInformationActivity.buyTwoWheelerIcon);
                    } else if (data.getIntendedToBuyVechicle().equals(VehicleStatusCodes.VehicleStatus.FOUR.getStatus())) {
                        CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_blue_border_background, salariedVehicleInformationActivity.buyFourWheelerIcon);
                    }
                }
            }
        }
    }
}
