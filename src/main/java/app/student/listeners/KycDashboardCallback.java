/*
 * Processes the profile response for StudentKycDashboard, and every reply first closes
 * loadingPopup. On success, with "success_message" under "raws", the full body is parsed into
 * parseProfileDetails. When its dataset has KYC data, the completion status is refreshed and
 * JalteVio visibility is set. On error, the message from "raws" is logged and shown. A lost
 * network cancels all pending requests.
 */
package app.student.listeners;

import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentKycDashboard;

import org.json.JSONObject;

import app.analytics2.CommonUtils;
import app.net.ApiRequestCallback;
import app.util.ImageCaptureUtils;
import app.utils.LoadingDialog;
import app.utils.RemoteConfig;
import app.utils.ToolsKt;
import model.ResponseEnvelope;

public final class KycDashboardCallback implements ApiRequestCallback {
    public final StudentKycDashboard dashboard;

    public KycDashboardCallback(StudentKycDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void getErrorStatus(int statusCode, String responseString) {
        // The dialog is dismissed for every status code, including 403, before any parsing.
        LoadingDialog loadingDialog = dashboard.loadingPopup;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        String errorMessage = "";
        // A 403 shows the error with an empty message and skips parsing entirely.
        if (statusCode == 403) {
            ToolsKt.showError(dashboard, statusCode, errorMessage);
            return;
        }
        // falls back to the top-level object when "raws" is missing
        JSONObject jsonobject = null;
        try {
            jsonobject = new JSONObject(responseString);
            jsonobject = jsonobject.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure shows PARSING_ERROR. If the remaining top-level object also has
            // error_message, a second error is shown below.
            ToolsKt.showError(dashboard, statusCode, "PARSING_ERROR");
        }
        if (jsonobject != null && jsonobject.has("error_message")) {
            try {
                // JSONObject.NULL equals null, so a JSON null leaves errorMessage empty, and ""
                // leaves it empty too. Any other value is converted with toString.
                if (!jsonobject.get("error_message").equals("") && jsonobject.get("error_message") != null && !jsonobject.get("error_message").equals(null)) {
                    errorMessage = jsonobject.get("error_message").toString();
                }
            } catch (Exception ignored) {

            }
            // Logs under Student_Profile_Screen before showing the message. Without error_message,
            // neither the log nor the error appears.
            ImageCaptureUtils.logAppended(CommonUtils.logAndStartBuilder("Student_Profile_Screen", "tag", errorMessage, "event", "logMessage: ", "Student_Profile_Screen",
                    ":", errorMessage, "TordaZaEventHelper", "Student_Profile_Screen"), " : ", errorMessage);
            ToolsKt.showError(dashboard, statusCode, errorMessage);
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        LoadingDialog loadingDialog = dashboard.loadingPopup;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        JSONObject jsonobject = null;
        try {
            // Works on a copy parsed from the string. If "raws" is missing, the exception is
            // caught and the top-level copy is checked for success_message instead.
            jsonobject = new JSONObject(response.toString());
            jsonobject = jsonobject.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonobject != null && jsonobject.has("success_message")) {
            // The whole response, not just "raws", is parsed into ResponseEnvelope.
            dashboard.parseProfileDetails = dashboard.jsonParser.fromJson(response.toString(), ResponseEnvelope.class);

            // Status and visibility are updated only when the dataset has a KYC entry; otherwise
            // parseProfileDetails is still replaced.
            if (dashboard.parseProfileDetails.getRaws().getData().getDataset().getKyc() != null) {
                dashboard.updateCompletionStatus(dashboard.parseProfileDetails);
                // A production environment or flavour always starts observing and shows JalteVio.
                // Other builds do so only when isCallMeEnabled is set remotely, and hide it
                // otherwise.
                if ("prod".equals(Constant.environment) || "prod".equals(Constant.buildFlavor)) {
                    StudentKycDashboard.observeProfileStatus(dashboard);
                    StudentKycDashboard.trackJalteVioVisibility(dashboard, Boolean.TRUE);
                } else if (RemoteConfig.getInstance().isCallMeEnabled()) {
                    StudentKycDashboard.observeProfileStatus(dashboard);
                    StudentKycDashboard.trackJalteVioVisibility(dashboard, Boolean.TRUE);
                } else {
                    StudentKycDashboard.trackJalteVioVisibility(dashboard, Boolean.FALSE);
                }
            }
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean response) {
        // A true value changes nothing.
        if (!response) {
            LoadingDialog loadingDialog = dashboard.loadingPopup;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

}
