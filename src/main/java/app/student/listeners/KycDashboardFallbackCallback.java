/*
 * Records the outcome of a StudentKycDashboard request in the session flag ishowtousechecked: "1"
 * after any successful reply, and "0" after an error body with "error_message" or a lost network.
 * Every path closes loadingPopup first. Error handling otherwise follows KycDashboardCallback,
 * logging and showing the extracted message.
 */
package app.student.listeners;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.activity.StudentKycDashboard;

import org.json.JSONObject;

import app.analytics2.CommonUtils;
import app.net.ApiRequestCallback;
import app.util.ImageCaptureUtils;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;

public final class KycDashboardFallbackCallback implements ApiRequestCallback {
    public final StudentKycDashboard dashboard;

    public KycDashboardFallbackCallback(StudentKycDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void getErrorStatus(int resposecode, String responsestring) {
        LoadingDialog loadingPopup = dashboard.loadingPopup;
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        String apiErrorMessage = "";
        // A 403, or a body without "error_message", leaves the flag unchanged.
        if (resposecode == 403) {
            ToolsKt.showError(dashboard, resposecode, apiErrorMessage);
            return;
        }
        JSONObject jsonobject = null;
        try {
            jsonobject = new JSONObject(responsestring);
            jsonobject = jsonobject.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
            // jsonobject keeps the top-level object here, so its own error_message can still be
            // handled below.
            ToolsKt.showError(dashboard, resposecode, "PARSING_ERROR");
        }
        if (jsonobject != null && jsonobject.has("error_message")) {
            // The flag is reset before the message is extracted, so it is cleared even when the
            // message turns out empty or JSON null.
            dashboard.userSession.ishowtousechecked("0");
            try {
                if (!jsonobject.get("error_message").equals("") && jsonobject.get("error_message") != null && !jsonobject.get("error_message").equals(null)) {
                    apiErrorMessage = jsonobject.get("error_message").toString();
                }
            } catch (Exception ignored) {

            }
            ImageCaptureUtils.logAppended(CommonUtils.logAndStartBuilder("Student_Profile_Screen", "tag", apiErrorMessage, "event", "logMessage: ", "Student_Profile_Screen",
                    ":", apiErrorMessage, "TordaZaEventHelper", "Student_Profile_Screen"), " : ", apiErrorMessage);
            ToolsKt.showError(dashboard, resposecode, apiErrorMessage);
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        LoadingDialog loadingPopup = dashboard.loadingPopup;
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Any successful reply sets the flag, whatever the body contains.
        dashboard.userSession.ishowtousechecked("1");
    }

    @Override
    public final void isNetWorkAvailable(boolean response) {
        if (!response) {
            // The flag is cleared before requests are cancelled, so it reads "0" after a lost
            // connection.
            dashboard.userSession.ishowtousechecked("0");
            LoadingDialog loadingPopup = dashboard.loadingPopup;
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

}
