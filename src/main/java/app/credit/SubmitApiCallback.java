/*
 * Handles the marksheet submit request for StudentCreditCheckMarksheetFragment. Each success or
 * error callback first dismisses the loading dialog if one is set. Success and non-403 errors pull
 * a message from the response's raws object and post a DispatchRunnable with it to the main
 * looper, so both paths end in the same kind of runnable. A 403 goes to the fragment error helper
 * with an empty message. A lost network calls cancelAllRequests on the app controller.
 */
package app.credit;

import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.clicklisteners.DispatchRunnable;
import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;

public final class SubmitApiCallback implements ApiRequestCallback {
    public final StudentCreditCheckMarksheetFragment fragment;

    public SubmitApiCallback(StudentCreditCheckMarksheetFragment studentMarksheetFragment2) {
        this.fragment = studentMarksheetFragment2;
    }

    @Override
    public final void getErrorStatus(int errorCode, String errorBody) {
        LoadingDialog loadingDialog = this.fragment.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // This stays empty unless error_message holds a non-empty value; for example,
        // {"raws":{"error_message":"Invalid file"}} gives "Invalid file".
        String errorMessage = "";
        if (errorCode == 403) {
            ToolsKt.showFragmentError(this.fragment, errorCode, "");
        } else {
            JSONObject jSONObject = null;
            // A body that is not JSON shows PARSING_ERROR and leaves jSONObject null, so nothing
            // is posted. A missing raws also shows PARSING_ERROR but keeps the outer object, whose
            // own error_message can still be posted.
            try {
                jSONObject = new JSONObject(errorBody);
                jSONObject = jSONObject.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
                ToolsKt.showFragmentError(this.fragment, errorCode, "PARSING_ERROR");
            }
            if (jSONObject != null && jSONObject.has("error_message")) {
                try {
                    // an empty or JSON-null error_message leaves errorMessage as "", and the runnable is
                    // still posted
                    if (!(jSONObject.get("error_message").equals("") || jSONObject.get("error_message") == null || jSONObject.get("error_message").equals(null))) {
                        errorMessage = jSONObject.get("error_message").toString();
                    }
                } catch (Exception unused) {
                }
                // the message goes to the main looper whatever thread this callback runs on
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, errorMessage, 3));
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject jSONObject) {
        String successMessage = "";
        LoadingDialog loadingDialog = this.fragment.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        JSONObject jSONObject2 = null;
        try {
            // If raws is missing, the catch keeps the top-level copy, so success_message is then
            // looked for at the top level.
            jSONObject2 = new JSONObject(jSONObject.toString());
            jSONObject2 = jSONObject2.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jSONObject2 != null && jSONObject2.has("success_message")) {
            try {
                // This uses the same empty and JSON-null check as the error path; the runnable is
                // posted even when the message stays empty.
                if (!(jSONObject2.get("success_message").equals("") || jSONObject2.get("success_message") == null || jSONObject2.get("success_message").equals(null))) {
                    successMessage = jSONObject2.get("success_message").toString();
                }
            } catch (Exception unused) {
            }
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, successMessage, 3));
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean available) {
        if (!available) {
            LoadingDialog loadingDialog = this.fragment.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
