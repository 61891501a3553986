/*
 * Receives the outcome of a college search request for the search activity, writing results into
 * its collegeData and closing its helper dialog. A success parses the JSON into a CollegeResponse
 * and redraws with showColleges. Lost network and non-403 errors close the loading dialog, while a
 * 403 logs the user out instead. An error body only triggers the posted main-thread action when an
 * error_message key is found.
 */
package app.student.listeners;

import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.activity.StudentInfoSeachCollegeNameActivity;

import org.json.JSONObject;

import app.analytics2.CommonUtils;
import college.CollegeResponse;
import app.net.ApiRequestCallback;
import app.dispatch3.MainThreadActions;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

public final class CollegeSearchCallback implements ApiRequestCallback {
    public final StudentInfoSeachCollegeNameActivity activity;

    public CollegeSearchCallback(StudentInfoSeachCollegeNameActivity studentInfoSeachCollegeNameActivity) {
        this.activity = studentInfoSeachCollegeNameActivity;
    }

    @Override
    public final void isNetWorkAvailable(boolean available) {
        if (available) {
            return;
        }
        LoadingDialog loadingDialog = this.activity.helper;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Only the unavailable case acts: the dialog closes and every queued request on the app
        // controller is cancelled.
        AppController.getInstance().cancelAllRequests();
    }

    @Override
    public final void getJsonResponse(JSONObject json) {
        LoadingDialog loadingDialog = this.activity.helper;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A null response only closes the dialog; if the box was emptied while the request ran,
        // the parsed list is cleared before the redraw so results do not reappear for blank input.
        if (json != null) {
            this.activity.collegeData = this.activity.config.fromJson(json.toString(), CollegeResponse.class);
            if (CommonUtils.getTextLength(this.activity.searchInput) > 0) {
                this.activity.showColleges();
            } else {
                this.activity.collegeData.getRaws().getData().getCollegeList().clear();
                this.activity.showColleges();
            }
        }
    }

    @Override
    public final void getErrorStatus(int statusCode, String response) {
        JSONObject json;
        if (statusCode == 403) {
            new LogoutHelper().logout(this.activity, "Session Out please login again");
        } else {
            LoadingDialog loadingDialog = this.activity.helper;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            try {
                json = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
                json = null;
            }
            try {
                // If the body has no raws object, the top-level object is kept and checked; if the
                // body failed to parse, the null json throws here, is caught, and nothing is
                // posted.
                json = json.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (json != null && json.has("error_message")) {
                try {
                    if (!json.get("error_message").equals("") && json.get("error_message") != null && !json.get("error_message").equals(null)) {
                        json.get("error_message").toString();
                    }
                } catch (Exception ignored) {
                }
                // This is posted whenever the key exists, whatever its value.
                new Handler(Looper.getMainLooper()).post(MainThreadActions.COLLEGE_SEARCH_ERROR);
            }
        }
    }
}
