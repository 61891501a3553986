/*
 * Handles clicks on the vehicle-information screen, with the action chosen by switching_field. One
 * action marks the four-wheeler as the owned vehicle: it swaps icon backgrounds, stores the FOUR
 * status and fires analytics. The other validates the answers, may first reveal the intend-to-buy
 * view, and otherwise posts the user id and both statuses as JSON to the asset endpoint while the
 * loader is showing.
 */
package app.salaried.vehicle;

import com.nordavex.app.network.apicall.Constant;
import android.view.View;
import android.widget.Toast;

import com.nordavex.app.R;
import app.analytics2.CommonUtils;
import app.analytics2.SalariedEvents;
import app.contactinfo.VehicleStatusCodes;
import app.net.ApiClient;
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity;
import app.utils.KeyboardUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class VehicleInfoClickListener implements View.OnClickListener {
    // 0 selects a four-wheeler as the currently owned vehicle; any other value submits the form
    public final int switching_field;
    public final SalariedVehicleInformationActivity activity;

    public VehicleInfoClickListener(SalariedVehicleInformationActivity salariedVehicleInformationActivity, int switching_field) {
        this.switching_field = switching_field;
        this.activity = salariedVehicleInformationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JSONObject jsonObject;
        switch (switching_field) {
            case 0:
                SalariedVehicleInformationActivity salariedVehicleInformationActivity = activity;
                // The chosen icon gets the blue border and the other two owned-vehicle icons go
                // back to white, so only one stays highlighted.
                CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_blue_border_background, salariedVehicleInformationActivity.ownFourWheelerIcon);
                CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_white_background, salariedVehicleInformationActivity.ownNoVehicleIcon);
                CommonUtils.setImageBackgroundResource(salariedVehicleInformationActivity, R.drawable.salaried_vehicle_white_background, salariedVehicleInformationActivity.ownTwoWheelerIcon);
                VehicleStatusCodes.VehicleStatus vehicleStatus = VehicleStatusCodes.VehicleStatus.FOUR;
                salariedVehicleInformationActivity.vehicleInfo = vehicleStatus.getStatus();
                salariedVehicleInformationActivity.analytics.trackEvent("eft_vehicle_info_select_currently_own", "value", vehicleStatus.getStatus());
                // Changing the owned vehicle turns any earlier intend-to-buy answer into
                // NOT_AVAILABLE, which the submit path treats as unanswered. An empty value stays
                // empty.
                if (!KeyboardUtils.isNullOrEmpty(salariedVehicleInformationActivity.vehicleDetails)) {
                    salariedVehicleInformationActivity.vehicleDetails = VehicleStatusCodes.VehicleStatus.NOT_AVAILABLE.getStatus();
                }
                // Both events fire on this click, after vehicleInfo and vehicleDetails have been
                // updated.
                SalariedEvents.INSTANCE.trackCurrentlyOwnSelected(salariedVehicleInformationActivity);
                SalariedEvents.INSTANCE.trackIntendToBuySelected(salariedVehicleInformationActivity);
                return;
            default:
                SalariedVehicleInformationActivity salariedVehicleInformationActivity2 = activity;
                boolean vehicleInfoEmpty = KeyboardUtils.isNullOrEmpty(salariedVehicleInformationActivity2.vehicleInfo);
                String notAvailableStatus = VehicleStatusCodes.VehicleStatus.NOT_AVAILABLE.getStatus();
                String noStatus = VehicleStatusCodes.VehicleStatus.NO.getStatus();
                // The submit checks run in order: an owned vehicle must be chosen, then an
                // intend-to-buy answer if that view is visible, and then the NO case may switch
                // views instead of posting.
                if (vehicleInfoEmpty) {
                    Toast.makeText(salariedVehicleInformationActivity2, "Select currently own vehicle", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An intend-to-buy answer is required only while that view is
                // shown.
                if (salariedVehicleInformationActivity2.intendToBuyView.getVisibility() == 0 && (KeyboardUtils.isNullOrEmpty(salariedVehicleInformationActivity2.vehicleDetails) || salariedVehicleInformationActivity2.vehicleDetails.equals(notAvailableStatus))) {
                    Toast.makeText(salariedVehicleInformationActivity2, "Select intend to purchase vehicle", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Owning no vehicle requires the intend-to-buy question. The first submit with NO
                // hides mainView and shows that view instead of posting. The next submit finds the
                // view visible, so it must pass the answer check above before it posts.
                if (salariedVehicleInformationActivity2.vehicleInfo.equalsIgnoreCase(noStatus) && salariedVehicleInformationActivity2.intendToBuyView.getVisibility() != 0) {
                    salariedVehicleInformationActivity2.mainView.setVisibility(View.GONE);
                    salariedVehicleInformationActivity2.intendToBuyView.setVisibility(View.VISIBLE);
                    return;
                }
                salariedVehicleInformationActivity2.analytics.trackEvent("eft_vehicle_info_click_submit");
                salariedVehicleInformationActivity2.loader.show(salariedVehicleInformationActivity2);
                ApiClient apiClient = ApiClient.getInstance();
                jsonObject = new JSONObject();
                // A JSONException from put is only printed, and the request is still sent with
                // whatever fields were added before it.
                try {
                    jsonObject.put("user_id", salariedVehicleInformationActivity2.userSession.getUserId());
                    jsonObject.put("current_vehicle", salariedVehicleInformationActivity2.vehicleInfo);
                    // When the intend-to-buy view stays hidden, vehicleDetails can be
                    // NOT_AVAILABLE or null. A null value removes the key, so the body then has no
                    // intended_to_buy_vechicle field.
                    jsonObject.put("intended_to_buy_vechicle", salariedVehicleInformationActivity2.vehicleDetails);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                System.out.println(jsonObject.toString());
                // The response goes to VehicleInfoSubmitCallback, not to this class.
                apiClient.postJson(Constant.BASE_URL + "salaried/v1/credit-checks/asset", jsonObject.toString(), VehicleStatusCodes.class, new VehicleInfoSubmitCallback(salariedVehicleInformationActivity2));
                return;
        }
    }
}
