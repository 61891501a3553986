/*
 * Handles the server reply to a credit check sent from StudentCreditAboutGradeFragment. A 403 logs
 * the user out. Every other outcome first dismisses the fragment's loader if it is set. Error
 * bodies are read as JSON under "raws", and their error_message is shown in a popup. A success
 * body's success_message is handed to DispatchRunnable on the main thread. A lost network closes
 * the loader and asks AppController to cancel all requests.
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

public final class CreditCheckApiCallback implements ApiRequestCallback {
    /**
     * Fragment that owns the loader this callback dismisses and whose activity hosts the popups
     * and the logout.
     */
    public final StudentCreditAboutGradeFragment host;

    public CreditCheckApiCallback(StudentCreditAboutGradeFragment host) {
        this.host = host;
    }

    @Override
    public final void getErrorStatus(int statusCode, String error) {
        String string = "";
        // A 403 ends the session: the user is logged out and no popup is shown, and the loader is
        // not touched on this path.
        if (statusCode == 403) {
            new LogoutHelper().logout(host.getActivity(), "Session Out please login again");
            return;
        }
        LoadingDialog loadingDialog = host.loader;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        JSONObject errorNode;
        // If the body is not JSON, errorNode becomes null. The "raws" lookup below then throws and
        // is caught, so no popup appears.
        try {
            errorNode = new JSONObject(error);
        } catch (Exception e) {
            e.printStackTrace();
            errorNode = null;
        }
        try {
            // When there is no "raws" object, errorNode keeps the outer object, so a top-level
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
            // Only this exact approval text, ignoring case, gets the success popup. Any other
            // message, even an empty one, is shown under the "Oops!" title.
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
        LoadingDialog loadingDialog = host.loader;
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
            // Posted to the main looper so that DispatchRunnable runs on the main thread, with the
            // message and code 5.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, credit, 5));
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean available) {
        if (!available) {
            LoadingDialog loadingDialog = host.loader;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Runs only when the network is reported down. When it is available, nothing happens.
            AppController.getInstance().cancelAllRequests();
        }
    }
}
