/*
 * Serves the working-full-time screen both as its toolbar click listener and as the callback for
 * loading saved employment details. Back navigation picks the previous screen from userType and
 * pageExtra, finishes the current one and resets the shared list position. A successful reply is
 * mapped into RawDataContainer, and its pincode id and text are copied to the activity. The form
 * is then filled through populateJobDetails and updateStatusUi. The error and no-network callbacks
 * dismiss the loading dialog, then report the error or cancel pending requests.
 */
package app.kyc6;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.common.AppController;
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob;
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity;
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity;

import org.json.JSONObject;

import app.jaltevio.ListState;
import app.model5.RawDataContainer;
import app.net.ApiRequestCallback;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;
import listeners.ViewClickListener;

public final class EmploymentResponseHandler implements ApiRequestCallback, ViewClickListener {
    public final WorkingFullTimeActivity activity;

    public EmploymentResponseHandler(WorkingFullTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionClick(View view) {}

    @Override
    public void onBackClick(View view) {
        // The soft keyboard is hidden before the screen is replaced.
        KeyboardUtils.hideKeyboard(activity);
        // userType must be non-null, because equalsIgnoreCase is called on it. For R, C or S, a
        // pageExtra of "1" returns to upload and any other value goes to the got-job details. For
        // other types, an empty pageExtra opens the employment details screen and anything else
        // opens upload, so type "X" with pageExtra "1" also lands on upload.
        if (activity.userType.equalsIgnoreCase("R") || activity.userType.equalsIgnoreCase("C") || activity.userType.equalsIgnoreCase("S")) {
            if ("1".equalsIgnoreCase(activity.pageExtra)) {
                Intent intent = new Intent(activity, UploadJobinfromationActivity.class);
                intent.putExtra("salary_status_id", activity.salaryStatusId);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Intent intent = new Intent(activity, EmploymentDetailsActivityGotJob.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } else if ("".equalsIgnoreCase(activity.pageExtra)) {
            Intent intent = new Intent(activity, EmploymentDetailsActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, UploadJobinfromationActivity.class);
            intent.putExtra("salary_status_id", activity.salaryStatusId);
            activity.startActivity(intent);
            activity.finish();
        }
        // finish() only schedules the close, so this reset to -1 still runs on every back press,
        // whichever branch was taken.
        ListState.setListPosition(-1);
    }

    @Override
    public void getErrorStatus(int statusCode, String response) {
        JSONObject errorStatus = null;
        if (!activity.isDestroyed()) {
            LoadingDialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        try {
            // The body is expected to hold raws.status. An unparsable body shows PARSING_ERROR,
            // and the message step below is skipped because errorStatus stays null.
            errorStatus = new JSONObject(response).getJSONObject("raws").getJSONObject("status");
        } catch (Exception e) {
            e.printStackTrace();
            ToolsKt.showError(activity, statusCode, "PARSING_ERROR");
        }

        if (errorStatus != null && errorStatus.has("error_message")) {
            String errorMessage = "";
            try {
                // An empty message or a JSON null leaves errorMessage empty, and the error is
                // still shown below with that empty text.
                if (!errorStatus.get("error_message").equals("") && errorStatus.get("error_message") != null && !errorStatus.get("error_message").equals(null)) {
                    errorMessage = errorStatus.get("error_message").toString();
                }
            } catch (Exception e) {
            }
            ToolsKt.showError(activity, statusCode, errorMessage);
        }
    }

    @Override
    public void getJsonResponse(JSONObject jSONObject) {
        if (!activity.isDestroyed()) {
            LoadingDialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        if (jSONObject != null) {
            try {
                new JSONObject(jSONObject.toString());
                // The whole reply is mapped onto RawDataContainer through the activity's
                // configHolder. A missing raws, data or dataset throws on the next lines, and the
                // exception is only logged, leaving the form unfilled.
                activity.jobDetails = activity.configHolder.fromJson(jSONObject.toString(), RawDataContainer.class);
                activity.pincodeId = activity.jobDetails.getRaws().getData().getDataset().getFkMasterPincodeId();
                activity.pincodeText = activity.jobDetails.getRaws().getData().getDataset().getPin_code();
                // Marks the pincode as resolved. JobInfoTextWatcher clears this flag and pincodeId
                // once the typed text stops matching pincodeText.
                activity.isPincodeShown = true;
                if (activity.jobDetails != null) {
                    // The form is filled first, and then updateStatusUi applies the current
                    // salaryStatusId.
                    WorkingFullTimeActivity.populateJobDetails(activity);
                    activity.updateStatusUi(activity.salaryStatusId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean available) {
        // Only a lost connection acts here. The dialog is dismissed if the activity is alive, and
        // pending requests are cancelled.
        if (!available) {
            if (!activity.isDestroyed()) {
                LoadingDialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
