/*
 * Handles the result of a request made for a StudentCreditOtherDocumentFragment, and every outcome
 * first dismisses its loading dialog when one exists. A 403 error logs the user out; other errors
 * read the "raws" object of the body and post a DispatchRunnable with its error_message to the
 * main thread. A success sets the session user type to "N" and posts a TaskRunnable. Losing the
 * network cancels all pending requests.
 */
package app.credit;

import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.clicklisteners.DispatchRunnable;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

public final class MarksheetUploadCallback implements ApiRequestCallback {
    public final StudentCreditOtherDocumentFragment owner;

    public MarksheetUploadCallback(StudentCreditOtherDocumentFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void getErrorStatus(int errorCode, String errorBody) {
        // Stays empty unless the body carries a non-null error_message, and that empty text is
        // what gets posted then.
        String errorMessage = "";
        if (owner.loadingDialog != null) {
            owner.loadingDialog.dismiss();
        }
        if (errorCode == 403) {
            new LogoutHelper().logout(owner.getActivity(), "Session Out please login again");
            return;
        }
        // If the body parses but has no raws object, the outer object is kept, so a top-level
        // error_message is used; if it does not parse at all, nothing is posted.
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(errorBody);
            jSONObject = jSONObject.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jSONObject != null && jSONObject.has("error_message")) {
            try {
                // JSONObject.NULL equals null, so a JSON null value keeps the empty message
                // instead of the text "null".
                if (!jSONObject.get("error_message").equals(errorMessage)) {
                    errorMessage = jSONObject.get("error_message") == null ? errorMessage : jSONObject.get("error_message").equals(null) ? errorMessage : jSONObject.get("error_message").toString();
                }
            } catch (Exception e2) {
            }
            // Posting to the main looper lets the runnable touch views whatever thread this
            // callback runs on.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, errorMessage, 7));
        }
    }

    @Override
    public final void getJsonResponse(JSONObject jSONObject) {
        if (owner.loadingDialog != null) {
            owner.loadingDialog.dismiss();
        }
        // Set before parsing, so it applies even when the response lacks raws.
        owner.sessionManager.set_user_type("N");
        JSONObject jSONObject2 = null;
        try {
            jSONObject2 = new JSONObject(jSONObject.toString());
            jSONObject2 = jSONObject2.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jSONObject2 != null && jSONObject2.has("success_message")) {
            try {
                if (!jSONObject2.get("success_message").equals("") && jSONObject2.get("success_message") != null) {
                    if (!jSONObject2.get("success_message").equals(null)) {
                        jSONObject2.get("success_message").toString();
                    }
                }
            } catch (Exception e2) {
            }
            // Posted only when raws holds success_message; otherwise a success just dismisses the
            // dialog and sets the user type.
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 1));
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean available) {
        // Only the unavailable case acts; a true value changes nothing.
        if (!available) {
            if (owner.loadingDialog != null) {
                owner.loadingDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
