/*
 * Handles the responses to a student-info request whose result StudentsInfoActivity does not keep.
 * Each outcome dismisses the activity's loading dialog when the activity still exists, except a
 * 403 error, which goes to showError instead. Losing the network also cancels every pending
 * request through AppController. A successful body is read only as far as its "raws" object, and
 * nothing is stored or broadcast.
 */
package app.student.info;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

import app.net.ApiRequestCallback;

import org.json.JSONObject;

import app.utils.LoadingDialog;
import app.utils.ToolsKt;

public final class StudentInfoNoSaveCallback implements ApiRequestCallback {
    public final StudentsInfoActivity activity;

    @Override
    public final void isNetWorkAvailable(boolean isAvailable) {
        // An available network is ignored.
        if (!isAvailable) {
            if (!this.activity.isDestroyed()) {
                LoadingDialog loadingDialog = this.activity.dialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        if (!this.activity.isDestroyed()) {
            LoadingDialog loadingDialog = this.activity.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        try {
            // A missing or non-object "raws" throws a JSONException, which is printed and
            // swallowed.
            JSONObject object = response.getJSONObject("raws");
            if (object != null) {
                object.has("success_message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void getErrorStatus(int statusCode, String response) {
        String errorMessage;

        if (statusCode == 403) {
            // On a 403 the dialog is left open and the body is not parsed.
            ToolsKt.showError(this.activity, statusCode, "");
        } else {
            if (!this.activity.isDestroyed()) {
                LoadingDialog loadingDialog = this.activity.dialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            JSONObject errorJsonObject = null;

            try {
                // When this parse works but "raws" is absent, errorJsonObject keeps the top-level
                // object; a parse failure leaves it null.
                errorJsonObject = new JSONObject(response);
                errorJsonObject = errorJsonObject.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }

            errorMessage = null;

            if ((errorJsonObject != null) && (errorJsonObject.has("error_message"))) {
                try {
                    if (errorJsonObject.get("error_message").equals("") || errorJsonObject.get("error_message") == null || errorJsonObject.get("error_message").equals(null)) {
                        errorMessage = "";
                    }  else {
                        errorMessage = errorJsonObject.get("error_message").toString();
                    }
                } catch (Exception ex) {
                    errorMessage = "";
                }
            }
        }
    }

    public StudentInfoNoSaveCallback(StudentsInfoActivity activity) {
        this.activity = activity;
    }

}
