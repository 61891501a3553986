/*
 * Handles a network reply for the personal-info screen. Success is marked by raws.success_message:
 * it sets the personal-info status in the session's continue data to 100 and parses the body into
 * a ResponseEnvelope stored as the activity's profile details. It then opens the screen for the
 * reply's next step and finishes this activity. Errors dismiss the loading dialog and show the
 * server's message, and a no-network report cancels every pending request.
 */
package app.student.personal;

import app.util2.ToStringAppender;
import app.format.NavigationHelper;
import app.resources.JsonFieldReader;

import android.content.Intent;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.activity.TakeASelfyActivity;
import com.nordavex.app.student.personal.PersonalInfoMainActivity;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;
import com.nordavex.app.student.studentkyc.StudentKycActivity;

import app.net.ApiRequestCallback;

import org.json.JSONObject;

import model.ResponseEnvelope;

import app.jaltevio.KycFormData;

import app.utils.LoadingDialog;
import app.utils.ToolsKt;

public final class ProfileCallback implements ApiRequestCallback {
    public final PersonalInfoMainActivity activity;

    public ProfileCallback(PersonalInfoMainActivity personalInfoMainActivity) {
        this.activity = personalInfoMainActivity;
    }

    @Override
    public final void getErrorStatus(int statusCode, String errorParams) {
        // The dialog is dismissed only while the activity is alive, since its window is gone once
        // the activity is destroyed.
        if (!this.activity.isDestroyed()) {
            LoadingDialog loadingDialog = this.activity.personalInfoApi;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // A 403 shows the status-code error with no message and skips body parsing.
        if (statusCode == 403) {
            ToolsKt.showError(this.activity, statusCode, "");
            return;
        }
        JsonFieldReader jsonFieldReader = new JsonFieldReader();
        JSONObject json = null;
        try {
            json = new JSONObject(errorParams);
            json = json.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
            ToolsKt.showError(this.activity, statusCode, "PARSING_ERROR");
        }
        // Both keys are checked, so a raws object holding both error_message and message shows two
        // errors, the message one last.
        if (json != null) {
            if (json.has("error_message")) {
                ToolsKt.showError(this.activity, statusCode, jsonFieldReader.readString(json, "error_message"));
            }
            if (json.has("message")) {
                ToolsKt.showError(this.activity, statusCode, jsonFieldReader.readString(json, "message"));
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        if (!this.activity.isDestroyed()) {
            LoadingDialog loadingDialog = this.activity.personalInfoApi;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // A body that fails to parse leaves json null, and the callback then returns without any
        // message.
        JSONObject json = null;
        try {
            json = new JSONObject(response.toString());
            json = json.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a reply carrying raws.success_message counts as success; anything else returns with
        // just the dialog dismissed.
        if (json == null || !json.has("success_message")) {
            return;
        }
        // The continue data is read, changed and written back, so the session records the
        // personal-info status as "100".
        KycFormData kycForm = this.activity.session.getContinue();
        kycForm.setPer_info_status("100");
        this.activity.session.setContinue(kycForm);
        // The same body is parsed again as a ResponseEnvelope; if that yields null the activity
        // stays open.
        this.activity.setProfileDetails(this.activity.repository.fromJson(response.toString(), ResponseEnvelope.class));
        if (this.activity.getProfileDetails() == null) {
            return;
        }
        // Next steps are tried in the order kyc, selfi, per_info, stud_info, and the first match
        // wins. Each branch passes the profile details under parseProfileDetailsData, starts that
        // screen and finishes this one. The null check stops isNextStep from running when the
        // reply has no next step.
        if (ToStringAppender.getNextStep(this.activity.getProfileDetails()) != null && NavigationHelper.isNextStep(this.activity.getProfileDetails(), "kyc")) {
            Intent intent = new Intent(this.activity, StudentKycActivity.class);
            intent.putExtra("parseProfileDetailsData", this.activity.getProfileDetails());
            this.activity.startActivity(intent);
            this.activity.finish();
            return;
        }
        if (ToStringAppender.getNextStep(this.activity.getProfileDetails()) != null && NavigationHelper.isNextStep(this.activity.getProfileDetails(), "selfi")) {
            Intent intent2 = new Intent(this.activity, TakeASelfyActivity.class);
            intent2.putExtra("parseProfileDetailsData", this.activity.getProfileDetails());
            // The selfie screen, like a new personal-info screen, also receives the Aadhaar card
            // under adhaarCard.
            intent2.putExtra("adhaarCard", this.activity.getAadhaarCard());
            this.activity.startActivity(intent2);
            this.activity.finish();
            return;
        }
        // per_info opens a fresh PersonalInfoMainActivity and finishes the current one, so the
        // personal-info flow starts again with the new details.
        if (ToStringAppender.getNextStep(this.activity.getProfileDetails()) != null && NavigationHelper.isNextStep(this.activity.getProfileDetails(), "per_info")) {
            Intent intent3 = new Intent(this.activity, PersonalInfoMainActivity.class);
            intent3.putExtra("parseProfileDetailsData", this.activity.getProfileDetails());
            intent3.putExtra("adhaarCard", this.activity.getAadhaarCard());
            this.activity.startActivity(intent3);
            this.activity.finish();
            return;
        }
        if (ToStringAppender.getNextStep(this.activity.getProfileDetails()) != null && NavigationHelper.isNextStep(this.activity.getProfileDetails(), "stud_info")) {
            Intent intent4 = new Intent(this.activity, StudentsInfoActivity.class);
            intent4.putExtra("parseProfileDetailsData", this.activity.getProfileDetails());
            this.activity.startActivity(intent4);
            this.activity.finish();
            return;
        }
        // With no next step or an unrecognised one, the activity just finishes without opening
        // another screen.
        this.activity.finish();
    }

    @Override
    public final void isNetWorkAvailable(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            return;
        }
        // With no network, the dialog is dismissed if the activity still exists, and every request
        // queued through AppController is cancelled.
        if (!this.activity.isDestroyed()) {
            LoadingDialog loadingDialog = this.activity.personalInfoApi;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        AppController.getInstance().cancelAllRequests();
    }
}
