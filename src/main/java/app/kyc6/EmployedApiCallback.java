/*
 * Receives API results for the employed screen. On error it dismisses the loader, reads
 * raws.status.error_message from the body and shows it in a popup titled "Oops!". On success it
 * resets the saved login data and calls finishAffinity. When the network is unavailable it
 * dismisses the loader and cancels every queued request through the app-wide AppController. Each
 * callback touches the loader only while the activity is alive and the loader exists.
 */
package app.kyc6;

import com.nordavex.app.common.AppController;
import com.nordavex.app.salaried.ui.EmployedActivity;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;

import org.json.JSONObject;

import session.SessionPrefs;

public final class EmployedApiCallback implements ApiRequestCallback {

    public final EmployedActivity activity;

    public EmployedApiCallback(EmployedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getErrorStatus(int statusCode, String result) {
        String errorDesc = "";
        // errorDesc starts empty and stays empty unless a usable error_message is found below.
        if (!activity.isDestroyed() && activity.loader != null)
            activity.loader.dismiss();
        JSONObject rootJson = null;
        JSONObject resultErrorJson = null;

        // If the body does not parse, rootJson stays null, the lookup in the next try fails and is
        // caught, and resultErrorJson stays null, so no popup is shown.
        try {
            rootJson = new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            resultErrorJson = rootJson.getJSONObject("raws").getJSONObject("status");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The popup appears only when the status object has an error_message key. For a body like
        // {"raws":{"status":{"error_message":"Invalid PAN"}}} it shows "Invalid PAN"; if the value
        // is an empty string, the popup still opens with an empty message.
        if (resultErrorJson != null && resultErrorJson.has("error_message")) {
            try {
                if (!resultErrorJson.get("error_message").equals("") && resultErrorJson.get("error_message") != null && !resultErrorJson.get("error_message").equals(null)) {
                    errorDesc = resultErrorJson.get("error_message").toString();
                }
            } catch (Exception e) {

            }
            ErrorPopupHelper helper = new ErrorPopupHelper();
            helper.showErrorWithTitle(activity, errorDesc, "Oops!",false);
        }
    }

    @Override
    public void getJsonResponse(JSONObject result) {
        if (!activity.isDestroyed() && activity.loader != null)
            activity.loader.dismiss();
        String RootJsonData;
        JSONObject rootJson = null;
        RootJsonData = result.toString();

        try {
            rootJson = new JSONObject(RootJsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            rootJson.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs whatever the body holds: the stored login data is cleared and finishAffinity
        // closes this activity together with the activities below it in the same task.
        SessionPrefs.getInstance(activity).resetLoginData();
        activity.finishAffinity();
    }

    @Override
    public void isNetWorkAvailable(boolean isNetworkAvailabe) {
        if (!isNetworkAvailabe) {
            if (!activity.isDestroyed() && activity.loader != null)
                activity.loader.dismiss();
            // The cancellation goes through the AppController singleton, so it covers pending
            // requests from every screen, not just this one.
            AppController.getInstance().cancelAllRequests();
        }
    }
}
