/*
 * Handles the server reply to the same-college request sent from CollegeFormFragment. A 403 logs
 * the user out. Every other outcome first dismisses the fragment's progressDialog if it is set.
 * Error bodies are read as JSON under "raws", and their error_message is shown in a popup. A
 * success body's success_message goes to DispatchRunnable on the main thread. A lost network
 * closes the dialog and cancels all requests.
 */
package app.credit;

import android.os.Handler;
import android.os.Looper;

import app.clicklisteners.DispatchRunnable;
import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import com.nordavex.app.common.AppController;

import org.json.JSONObject;

public final class SameCollegeApiCallback implements ApiRequestCallback {
    /**
     * Fragment that owns the progressDialog and whose activity hosts the popups and the logout.
     */
    public final CollegeFormFragment host;

    public SameCollegeApiCallback(CollegeFormFragment host) {
        this.host = host;
    }

    @Override
    public final void getErrorStatus(int statusCode, String error) {
        String string = "";
        // A 403 ends the session: the user is logged out, no popup is shown and the dialog is not
        // touched.
        if (statusCode == 403) {
            new LogoutHelper().logout(host.getActivity(), "Session Out please login again");
            return;
        }
        LoadingDialog loadingDialog = host.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        JSONObject errorNode;
        // A body that is not JSON leaves errorNode null. The "raws" lookup below then throws and
        // is caught, so no popup is shown.
        try {
            errorNode = new JSONObject(error);
        } catch (Exception e) {
            e.printStackTrace();
            errorNode = null;
        }
        try {
            // Without a "raws" object, errorNode stays the outer object, so a top-level
            // error_message is still read.
            errorNode = errorNode.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (errorNode != null && errorNode.has("error_message")) {
            try {
                if (!errorNode.get("error_message").equals("") && errorNode.get("error_message") != null && !errorNode.get("error_message").equals(null)) {
                    string = errorNode.get("error_message").toString();
                }
            } catch (Exception e) {
            }
            // Only the approval text, ignoring case, shows as a success. Every other message, even
            // an empty one, shows under "Oops!".
            if ("Your Salary Credit Check has been approved".equalsIgnoreCase(string)) {
                new ErrorPopupHelper().showSuccess(host.getActivity(), string);
            } else {
                new ErrorPopupHelper().showErrorWithTitle(host.getActivity(), string, "Oops!", false);
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject object) {
        String credit = "";
        LoadingDialog loadingDialog = host.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        JSONObject rootNode = null;
        try {
            rootNode = new JSONObject(object.toString());
            rootNode = rootNode.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rootNode.has("success_message")) {
            try {
                if (!rootNode.get("success_message").equals("") && rootNode.get("success_message") != null && !rootNode.get("success_message").equals(null)) {
                    credit = rootNode.get("success_message").toString();
                }
            } catch (Exception exception) {
            }
            // Posted to the main looper so that DispatchRunnable runs on the main thread, with
            // code 8 in place of the 5 the credit-check callback uses.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, credit, 8));
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean available) {
        if (!available) {
            LoadingDialog loadingDialog = host.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Runs only when the network is reported down.
            AppController.getInstance().cancelAllRequests();
        }
    }
}
