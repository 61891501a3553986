/*
 * Handles the response to the profile/addNewKyc request that KycAddCallback sends. On success it
 * sets the stored user type to N and posts a TaskRunnable to the main thread with the saved Bundle
 * and the server's success_message. On 403 it logs the user out, and other errors post the
 * server's error_message through a TaggedRunnable. Both the error and success handlers dismiss the
 * progress dialog first.
 */
package app.credit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;

import app.net.ApiRequestCallback;
import app.inapp.messaging.TaggedRunnable;
import app.dispatch3.TaskRunnable;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class MessageCallback implements ApiRequestCallback {
    public final StudentCreditIdFragment fragment;
    public final Bundle savedState;

    @Override
    public final void getErrorStatus(int n2, String object) {
        String errorMessage = "";
        if (this.fragment.progressDialog != null) {
            this.fragment.progressDialog.dismiss();
        }
        if (n2 == 403) {
            LogoutHelper logoutHelper = new LogoutHelper();
            logoutHelper.logout(this.fragment.getActivity(), "Session Out please login again");
        } else {
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(object);
            }
            catch (Exception exception) {
                exception.printStackTrace();
                jSONObject = null;
            }
            try {
                jSONObject = jSONObject.getJSONObject("raws");
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            if (jSONObject != null && jSONObject.has("error_message")) {
                try {
                    // A JSON null value is excluded because JSONObject.NULL equals null, so
                    // errorMessage then stays "".
                    if (!jSONObject.get("error_message").equals("") && jSONObject.get("error_message") != null && !jSONObject.get("error_message").equals(null)) {
                        errorMessage = jSONObject.get("error_message").toString();
                    }
                }
                catch (Exception exception) {}
                new Handler(Looper.getMainLooper()).post(new TaggedRunnable(this, errorMessage, 9));
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject jSONObject) {
        String successMessage = "";
        if (this.fragment.progressDialog != null) {
            this.fragment.progressDialog.dismiss();
        }
        // The user type is changed before the body is parsed, so it is set even when the body
        // lacks raws or success_message.
        this.fragment.userPreferences.set_user_type("N");
        try {
            jSONObject = new JSONObject(jSONObject.toString());
        }
        catch (Exception exception) {
            exception.printStackTrace();
            jSONObject = null;
        }
        try {
            jSONObject = jSONObject.getJSONObject("raws");
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // The runnable is posted only when success_message is present; if raws is missing, the
        // failed lookup keeps the outer object and that object is checked for the key instead.
        if (jSONObject != null && jSONObject.has("success_message")) {
            try {
                if (!jSONObject.get("success_message").equals("") && jSONObject.get("success_message") != null && !jSONObject.get("success_message").equals(null)) {
                    successMessage = jSONObject.get("success_message").toString();
                }
            }
            catch (Exception exception) {}
            // The main-looper Handler makes the TaskRunnable run on the UI thread, whatever thread
            // delivered this callback.
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, this.savedState, successMessage, 15));
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean bl) {
        if (!bl) {
            if (this.fragment.progressDialog != null) {
                this.fragment.progressDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    public MessageCallback(StudentCreditIdFragment studentCreditIdFragment, Bundle bundle) {
        this.fragment = studentCreditIdFragment;
        this.savedState = bundle;
    }
}
