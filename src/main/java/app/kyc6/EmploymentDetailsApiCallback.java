/*
 * Receives API results for the employment details screen. An error with status 403 logs the user
 * out with a session-expired message. Any other error dismisses the loader and shows
 * raws.status.error_message in an "Oops!" popup. On success the body is deserialized into a
 * RawsHolder, its raws are stored in the activity's statusItems, and statusAdapter is refreshed.
 * Losing the network dismisses the loader and cancels all queued requests app-wide.
 */
package app.kyc6;

import com.nordavex.app.common.AppController;
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob;

import api.model.RawsHolder;
import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class EmploymentDetailsApiCallback implements ApiRequestCallback {

    public final EmploymentDetailsActivityGotJob job;

    public EmploymentDetailsApiCallback(EmploymentDetailsActivityGotJob job) {
        this.job = job;
    }

    @Override
    public void getErrorStatus(int statusCode, String result) {
        String errorDesc = "";
        // A 403 goes straight to logout; this branch does not dismiss the loader or parse the
        // body.
        if (statusCode == 403) {
            new LogoutHelper().logout(job, "Session Out please login again");
        } else {
            if (!job.isDestroyed() && job.loader != null)
                job.loader.dismiss();
            JSONObject rootJson = null;
            JSONObject resultErrorJson = null;

            try {
                // A body that fails to parse leaves rootJson null; the next lookup then fails
                // inside its own try, so no popup follows.
                rootJson = new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                resultErrorJson = rootJson.getJSONObject("raws").getJSONObject("status");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The popup is shown only when the key exists. Given
            // {"raws":{"status":{"error_message":"Server busy"}}} it shows "Server busy", and an
            // empty value gives an empty message.
            if (resultErrorJson != null && resultErrorJson.has("error_message")) {
                try {
                    if (!resultErrorJson.get("error_message").equals("") && resultErrorJson.get("error_message") != null && !resultErrorJson.get("error_message").equals(null)) {
                        errorDesc = resultErrorJson.get("error_message").toString();
                    }
                } catch (Exception e) {

                }
                ErrorPopupHelper helper = new ErrorPopupHelper();
                helper.showErrorWithTitle(job, errorDesc, "Oops!",false);
            }
        }
    }

    @Override
    public void getJsonResponse(JSONObject result) {
        if (!job.isDestroyed() && job.loader != null)
            job.loader.dismiss();
        // Here the activity's dateFormatter field serves as the JSON mapper that turns the whole
        // response text into a RawsHolder.
        RawsHolder model = job.dateFormatter.fromJson(result.toString(), RawsHolder.class);
        // statusItems is the data the adapter displays, so it is updated first and the adapter is
        // then told to redraw everything.
        job.statusItems.setRaws(model.getRaws());
        job.statusAdapter.notifyDataSetChanged();
    }

    @Override
    public void isNetWorkAvailable(boolean isNetworkAvailabe) {
        if (!isNetworkAvailabe) {
            if (!job.isDestroyed() && job.loader != null)
                job.loader.dismiss();
            // The cancellation applies to every pending request in the app, not only this
            // screen's.
            AppController.getInstance().cancelAllRequests();
        }
    }
}
