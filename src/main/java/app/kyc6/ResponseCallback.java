/*
 * Receives the result of the pincode list request made by the full-time employment screen. A
 * successful JSON body is decoded into a PinCodeEnvelope and stored in activity.listPicker. Unless
 * isLoaded or isPincodeShown is set, the pincode popup is then filled, or hidden when the list is
 * empty. Non-403 errors close the loading dialog and toast the server's error_message. A lost
 * network closes the dialog and cancels requests through AppController.
 */
package app.kyc6;

import android.view.View;
import android.widget.Toast;

import com.nordavex.app.common.AppController;
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

import app.net.ApiRequestCallback;
import app.pincode.PinCodeEnvelope;
import app.utils.ToolsKt;
import adapter2.PinCodeAdapter;

import org.json.JSONObject;

public final class ResponseCallback implements ApiRequestCallback {
  
    public final WorkingFullTimeActivity activity;

    @Override
    public final void getJsonResponse(JSONObject jsonObject) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // The JSONObject is turned back into text for configHolder.fromJson. The envelope is
        // stored even when the popup is not updated below.
        activity.listPicker = activity.configHolder.fromJson(jsonObject.toString(), PinCodeEnvelope.class);
        if (!activity.isLoaded && !activity.isPincodeShown) {
            // An empty details list hides the popup and returns before any adapter is built.
            if (activity.listPicker.getRaws().getDataset().getDetails().isEmpty()) {
                activity.pincodePopup.setVisibility(View.GONE);
                return;
            }
            activity.pincodePopup.setVisibility(View.VISIBLE);
            activity.pincodeList.setAdapter(new PinCodeAdapter(activity, activity.listPicker, activity.formHelper));
        }
    }

    @Override
    public final void getErrorStatus(int statusCode, String body) {
        // A 403 is handed to ToolsKt.showError with an empty message, and this method does nothing
        // more for it.
        if (statusCode == 403) {
            ToolsKt.showError(activity, statusCode, "");
        } else {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
            }
            JSONObject errorObject = null;
            try {
                // If the body is JSON but has no raws object, getJSONObject throws after
                // errorObject already holds the outer object. error_message is then looked up at
                // the top level. If the body is not JSON at all, errorObject stays null.
                errorObject = new JSONObject(body);
                errorObject = errorObject.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (errorObject != null && errorObject.has("error_message")) {
                try {
                    // The toast shows only for a non-empty value. JSONObject.NULL reports itself
                    // equal to null, so a JSON null message is skipped as well.
                    if (!errorObject.get("error_message").equals("") && errorObject.get("error_message") != null && !errorObject.get("error_message").equals(null)) {
                        Toast.makeText(activity, errorObject.get("error_message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean networkAvailable) {
        if (!networkAvailable) {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
            }
            // With no network, the dialog is dismissed first and then
            // AppController.getInstance().cancelAllRequests() is called.
            AppController.getInstance().cancelAllRequests();
        }
    }

    public ResponseCallback(WorkingFullTimeActivity workingFullTimeActivity) {
        this.activity = workingFullTimeActivity;
    }
}
