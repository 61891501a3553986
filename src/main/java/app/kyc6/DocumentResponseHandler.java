/*
 * Handles the reply to a network request made from the working-full-time screen and chooses which
 * document screen opens next. Each of the three callbacks first dismisses the activity's loading
 * dialog if the activity is still alive. A failure reply shows the server's error message or a
 * parsing error. A success reply reads raws.data.next, starts one of three activities with the
 * activity's salaryStatusId, and finishes the current screen. The handler reads and writes the
 * activity's public fields directly, and statusHint stays on the activity between replies.
 */
package app.kyc6;

import android.content.Intent;

import com.nordavex.app.common.AppController;
import com.nordavex.app.salaried.ui.DocumentsApprovedActivity;
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity;
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity;

import org.json.JSONObject;

import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;

public final class DocumentResponseHandler implements ApiRequestCallback {
    /**
     * The screen whose public fields this handler reads and updates for all of its callbacks.
     */
    public final WorkingFullTimeActivity activity;

    public DocumentResponseHandler(WorkingFullTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void isNetWorkAvailable(boolean isAvailable) {
        if (!isAvailable) {
            // A destroyed activity has no window left, so its dialog is only dismissed while it is
            // alive.
            if (!activity.isDestroyed()) {
                LoadingDialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            // Pending requests are cancelled through the shared app controller, but only after the
            // network is reported unavailable.
            AppController.getInstance().cancelAllRequests();
        }
    }

    @Override
    public final void getErrorStatus(int responseCode, String errorResponse) {
        JSONObject statusObject = null;
        if (!activity.isDestroyed()) {
            LoadingDialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        try {
            // The error body must have the shape {"raws":{"status":{...}}}. Any other shape,
            // including non-JSON text, lands in the catch, which shows a generic parsing error
            // with the response code.
            statusObject = new JSONObject(errorResponse).getJSONObject("raws").getJSONObject("status");
        } catch (Exception e) {
            e.printStackTrace();
            ToolsKt.showError(activity, responseCode, "PARSING_ERROR");
        }

        if (statusObject != null && statusObject.has("error_message")) {
            String displayMessage = "";
            try {
                // Only a non-empty value replaces the empty default. A JSON null (JSONObject.NULL)
                // equals null here, so it is skipped as well.
                if (!statusObject.get("error_message").equals("") && statusObject.get("error_message") != null && !statusObject.get("error_message").equals(null)) {
                    displayMessage = statusObject.get("error_message").toString();
                }
            } catch (Exception e) {
            }
            // Runs whenever error_message is present, so the error is shown even when its text
            // stayed empty.
            ToolsKt.showError(activity, responseCode, displayMessage);
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        if (!activity.isDestroyed()) {
            LoadingDialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        if (response != null) {
            try {
                // optJSONObject returns null for a missing key. A reply without raws, data or next
                // then throws a NullPointerException, which the catch below only logs, so the
                // screen stays open with the dialog dismissed.
                final JSONObject nextObject = new JSONObject(response.toString())
                        .optJSONObject("raws")
                        .optJSONObject("data")
                        .optJSONObject("next");

                // statusHint is only overwritten when the key is present. Otherwise the value from
                // an earlier reply, or the one the activity already held, decides the route.
                if (nextObject.has("docuement_status")) {
                    activity.statusHint = nextObject.optString("docuement_status");
                }
                // Routing order: an approved status ("A", in any case) wins, then a next document
                // id opens that document's screen, and otherwise the upload screen opens. For
                // example, {"docuement_status":"p","doccument_id":"7"} opens the specific-document
                // screen with id "7" and status "p".
                if ("A".equalsIgnoreCase(activity.statusHint)) {
                    Intent intent = new Intent(activity, DocumentsApprovedActivity.class);
                    intent.putExtra("name", nextObject.optString("document_name"));
                    intent.putExtra("salary_status_id", activity.salaryStatusId);
                    intent.putExtra("come_from", "next");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (nextObject.has("doccument_id")) {
                    Intent intent = new Intent(activity, SpecificJobInformationDocumentActivity.class);
                    intent.putExtra("id", nextObject.optString("doccument_id"));
                    intent.putExtra("status", nextObject.optString("docuement_status"));
                    intent.putExtra("name", nextObject.optString("document_name"));
                    intent.putExtra("doc_msg", nextObject.optString("doc_msg"));
                    intent.putExtra("comments", nextObject.optString("added_comments"));
                    intent.putExtra("ordering", nextObject.optString("ordering"));
                    intent.putExtra("salary_status_id", activity.salaryStatusId);
                    intent.putExtra("user_salary_type", activity.userType);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, UploadJobinfromationActivity.class);
                    intent.putExtra("salary_status_id", activity.salaryStatusId);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
