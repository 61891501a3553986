/*
 * Handles responses to the specialization search request for the search activity. A success is
 * parsed into FieldOfStudyResponse and shown, with the degree list emptied first when the search
 * box is empty. A lost network cancels all queued requests. An error response logs the user out on
 * 403 and otherwise may post a shared error action to the main thread. The success, offline and
 * non-403 error paths dismiss the progress helper when one exists.
 */
package app.student.listeners;

import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.activity.StudentInfoSeachSpecializationActivity;

import app.analytics2.CommonUtils;
import app.dispatch3.MainThreadActions;
import app.education.FieldOfStudyResponse;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class ProfileResponseCallback implements ApiRequestCallback {
    public final StudentInfoSeachSpecializationActivity activity;

    public ProfileResponseCallback(StudentInfoSeachSpecializationActivity studentInfoSeachSpecializationActivity) {
        this.activity = studentInfoSeachSpecializationActivity;
    }

    @Override
    public void getJsonResponse(JSONObject jSONObject) {
        if (this.activity.helper != null) {
            this.activity.helper.dismiss();
        }
        StudentInfoSeachSpecializationActivity studentInfoSeachSpecializationActivity = this.activity;
        // Replaces specializationData wholesale, so results of any earlier request are dropped.
        studentInfoSeachSpecializationActivity.specializationData = studentInfoSeachSpecializationActivity.config.fromJson(jSONObject.toString(), FieldOfStudyResponse.class);
        // With text such as "eng" the parsed list is shown; a response arriving after the box was
        // cleared still lands, but its degrees are removed so an empty list is shown.
        if (CommonUtils.getTextLength(this.activity.searchInput) > 0) {
            this.activity.showSpecializations();
        } else {
            this.activity.specializationData.getRaws().getDataset().getDegree().clear();
            this.activity.showSpecializations();
        }
    }

    @Override
    public void isNetWorkAvailable(boolean available) {
        if (!available) {
            if (this.activity.helper != null) {
                this.activity.helper.dismiss();
            }
            // Only an unavailable network triggers cleanup; a true value does nothing.
            AppController.getInstance().cancelAllRequests();
        }
    }

    @Override
    public void getErrorStatus(int statusCode, String response) {
        // A 403 logs out at once and skips the rest, including dismissing the helper.
        if (statusCode == 403) {
            new LogoutHelper().logout(this.activity, "Session Out please login again");
            return;
        }
        if (this.activity.helper != null) {
            this.activity.helper.dismiss();
        }
        JSONObject jSONObject = null;
        // An unparsable body leaves jSONObject null; the lookup below then throws
        // NullPointerException, which its catch absorbs.
        try {
            jSONObject = new JSONObject(response);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Starts from the top-level object and is replaced only if a "raws" member is read, so a
        // missing "raws" falls back to the whole body.
        JSONObject jSONObject2 = jSONObject;
        try {
            jSONObject2 = jSONObject.getJSONObject("raws");
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // The error action is posted only when an error_message key exists; otherwise the error
        // ends without any UI action.
        if (jSONObject2 != null && jSONObject2.has("error_message")) {
            try {
                if (!jSONObject2.get("error_message").equals("") && jSONObject2.get("error_message") != null && !jSONObject2.get("error_message").equals(null)) {
                    jSONObject2.get("error_message").toString();
                }
            } catch (Exception unused) {
            }
            // Posting through the main Looper lets this callback run on any thread while the
            // action runs on the main thread.
            new Handler(Looper.getMainLooper()).post(MainThreadActions.SPECIALIZATION_SEARCH_ERROR);
        }
    }
}
