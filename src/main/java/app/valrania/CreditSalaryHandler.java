/*
 * Handles the server reply for EmploymentDetailsActivity's credit salary list and reads and writes
 * that activity's public fields directly. On success it parses the body into RawsHolder, stores
 * the result on the selection state and refreshes the adapter. On failure it either logs the user
 * out or shows the server's error message. A lost connection cancels pending requests.
 */
package app.valrania;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import api.model.RawsHolder;

import com.nordavex.app.common.AppController;
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity;

import org.json.JSONObject;

final public class CreditSalaryHandler implements ApiRequestCallback {

    public final EmploymentDetailsActivity activity;

    @Override
    public final void getErrorStatus(int statusCode, String response) {
        String errorStr = "";
        // A 403 logs the user out and leaves the loader as it is; any other code dismisses the
        // loader and looks for raws.status.error_message.
        if(statusCode == 403){
            new LogoutHelper().logout(activity,"Session Out please login again");
        }else{
            if (!this.activity.isDestroyed() && this.activity.loader != null) {
                this.activity.loader.dismiss();
            }
            JSONObject statusObject = null;
            try {
                statusObject = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject error = null;
            try {
                // If parsing failed, statusObject is null and this call throws, and the catch
                // leaves error null so no popup appears.
                error = statusObject.getJSONObject("raws").getJSONObject("status");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (error != null && error.has("error_message")) {
                try{
                    // In org.json, JSONObject.NULL.equals(null) is true, so a JSON null or empty
                    // message leaves errorStr empty, but the popup still shows.
                    if (!error.get("error_message").equals("") && error.get("error_message") != null && !error.get("error_message").equals(null)) {
                        errorStr = error.get("error_message").toString();
                    }
                }catch(Exception e){
                }
                new ErrorPopupHelper().showErrorWithTitle(activity, errorStr, "Oops!", false);
            }

        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        if (!this.activity.isDestroyed() && this.activity.loader != null) {
            this.activity.loader.dismiss();
        }

        this.activity.selectionState.setRaws(this.activity.dateFormat.fromJson(response.toString(), RawsHolder.class).getRaws());
        if (this.activity.selectionState != null && this.activity.selectionState.getRaws().getData().getCreditSalaryArray().size() > 0) {
            // Drops the last credit salary entry, so a reply with three items shows two rows.
            this.activity.selectionState.getRaws().getData().getCreditSalaryArray().remove(this.activity.selectionState.getRaws().getData().getCreditSalaryArray().size() - 1);
        }

        this.activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void isNetWorkAvailable(boolean available) {
        // Only a false flag acts; a true value does nothing.
        if(!available){
            if (!this.activity.isDestroyed() && this.activity.loader != null) {
                this.activity.loader.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }


    public CreditSalaryHandler(EmploymentDetailsActivity activity) {
        this.activity = activity;
    }
}
