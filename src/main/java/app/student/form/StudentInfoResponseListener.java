/*
 * Handles the result of a student information request made from StudentIdFragment. Each error or
 * response callback first dismisses the fragment's loading dialog. Errors are shown from the
 * response's raws object; a success parses the body into a ResponseEnvelope, opens the KYC or
 * selfie screen depending on the next step or just closes the activity, and then records
 * completion events. A lost connection cancels all pending requests.
 */
package app.student.form;

import android.content.Context;
import android.content.Intent;

import analytics.CommonUtils;
import analytics2.ProfessionMapper;
import app.analytics2.OnboardingEvents;
import app.format.NavigationHelper;
import app.landing.CoreProperties;
import app.net.ApiRequestCallback;
import app.util.AppUtils;
import app.util2.ToStringAppender;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;
import com.nordavex.app.common.AppController;
import com.nordavex.app.student.activity.TakeASelfyActivity;
import com.nordavex.app.student.studentkyc.StudentKycActivity;
import core.compliance.AnalyticsHolder;
import core.compliance.AnalyticsTracker;
import model.ResponseEnvelope;
import sdk.SdkInstance;

import org.json.JSONObject;

public final class StudentInfoResponseListener implements ApiRequestCallback {

    public final StudentIdFragment host;

    public StudentInfoResponseListener(StudentIdFragment host) {
        this.host = host;
    }

    @Override
    public void getErrorStatus(int errorCode, String msg) {
        // host must still be attached when this runs, because requireActivity below throws
        // otherwise.
        LoadingDialog loadingDialog = host.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // 403 is shown with an empty message and the body is not parsed.
        if (errorCode == 403) {
            ToolsKt.showError(host.requireActivity(), errorCode, "");
        } else {
            JSONObject jsonObj = null;
            try {
                // The body must be JSON with a raws object; if not, a PARSING_ERROR is shown and
                // jsonObj stays null, so no second error follows.
                JSONObject mainJsonObj = new JSONObject(msg);
                jsonObj = mainJsonObj.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
                ToolsKt.showError(host.requireActivity(), errorCode, "PARSING_ERROR");
            }
            // If raws has no error_message key, no error is displayed at all.
            if (jsonObj != null && jsonObj.has("error_message")) {
                // Stays empty when error_message is an empty string, JSON null, or reading it
                // throws.
                String errorString = "";
                try {
                    if (!jsonObj.get("error_message").equals("")
                            && jsonObj.get("error_message") != null
                            && !jsonObj.get("error_message").equals(null)) {
                        errorString = jsonObj.get("error_message").toString();
                    }
                } catch (Exception ignored) {
                }
                ToolsKt.showError(host.requireActivity(), errorCode, errorString);
            }
        }
    }

    @Override
    public void getJsonResponse(JSONObject response) {
        LoadingDialog loadingDialog = host.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        JSONObject jsonObj = null;
        try {
            // The response is re-parsed from its string form; a missing raws object leaves jsonObj
            // null and skips everything below, navigation and analytics alike.
            JSONObject mainJsonObj = new JSONObject(response.toString());
            jsonObj = mainJsonObj.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObj != null) {
            // Navigation needs a success_message; without one the analytics below still run.
            if (jsonObj.has("success_message")) {
                ResponseEnvelope data_response = host.gson.fromJson(response.toString(), ResponseEnvelope.class);
                if (data_response != null && data_response.getRaws() != null) {
                    // With next step kyc the envelope is passed on to StudentKycActivity, and
                    // finishing the current activity means back from the new screen does not
                    // return to this form.
                    if (ToStringAppender.getNextStep(data_response) != null
                            && NavigationHelper.isNextStep(data_response, "kyc")) {
                        Intent intent = new Intent(host.requireActivity(), StudentKycActivity.class);
                        intent.putExtra("parseProfileDetailsData", data_response);
                        host.startActivity(intent);
                        host.requireActivity().finish();
                    } else if (ToStringAppender.getNextStep(data_response) != null
                            && NavigationHelper.isNextStep(data_response, "selfi")) {
                        Intent intent1 = new Intent(host.requireActivity(), TakeASelfyActivity.class);
                        intent1.putExtra("parseProfileDetailsData", data_response);
                        host.startActivity(intent1);
                        host.requireActivity().finish();
                    } else {
                        // Any other next step, or none, only closes the current activity.
                        host.requireActivity().finish();
                    }
                }
            }
            StudentIdFragment fragment = host;
            // 100 is passed to trackStudentInfoFill with the profession label.
            fragment.navigator.trackStudentInfoFill(ProfessionMapper.getProfessionLabel(fragment.professionTypeId, fragment.attachedContext), 100);
            OnboardingEvents.trackPageVisited(host.attachedContext, "Student Info Section 6", host.professionTypeId);
            final Context context = host.attachedContext;
            final String professionType = host.professionTypeId;
            // The event properties get Status true and the mapped profession type.
            CoreProperties properties = AppUtils.newDefaultInstance(context, "context", professionType, "professionType");
            properties.setAttribute("Status", Boolean.TRUE);
            properties.setAttribute("Profession Type", OnboardingEvents.profession(professionType, context));
            CommonUtils.checkArgs(context, "context", "student_information_section_completed", "eventName", properties, "properties");
            SdkInstance it = AnalyticsHolder.sdkInstance;
            // The event is sent only when the analytics SDK instance exists; otherwise it is
            // silently skipped.
            if (it != null) {
                AnalyticsTracker.getController(it).trackEvent(context, "student_information_section_completed", properties);
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean connected) {
        // Only a lost connection acts: the dialog is closed and all queued requests are cancelled.
        if (!connected) {
            LoadingDialog loadingDialog = host.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
