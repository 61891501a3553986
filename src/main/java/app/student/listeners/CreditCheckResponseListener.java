/*
 * Handles the outcome of a network request made for the credit check activity. On success it
 * stores the parsed response on the activity, calls the activity's static populateModel, and
 * notifies the page for the current stage. On an error or a lost network it dismisses the loader.
 * It reads the stage that CreditCheckPageChangeListener writes, so the broadcast targets whichever
 * page is selected when the response arrives; any parsing exception is printed and swallowed.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.common.AppController;
import app.model4.RawsResponse;
import app.net.ApiRequestCallback;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;
import app.utils.ToolsKt;

import org.json.JSONObject;

/**
 * This is the callback class for students credit check activity same college different degree
 */
public final class CreditCheckResponseListener implements ApiRequestCallback {

    /**
     * The activity whose loader, tracker, model fields and footer views this callback updates.
     */
    private final StudentsCreditCheckActivitySameCollegeDifferentDegree activity;

    public CreditCheckResponseListener(StudentsCreditCheckActivitySameCollegeDifferentDegree activity) {
        this.activity = activity;
    }

    /**
     * The loader is dismissed before any parsing, so it closes even if the body turns out to be
     * malformed. The isDestroyed check avoids touching the dialog once the activity is gone.
     */
    @Override
    public void getJsonResponse(JSONObject res) {
        //dismiss loader
        if (!activity.isDestroyed()) {
            if (activity.dataLoader != null) activity.dataLoader.dismiss();
        }
        // getJSONObject throws if raws is absent or is not an object. The catch below swallows
        // that, so such a response updates nothing.
        try {
            // populate respective model from node
            JSONObject rawsObj = res.getJSONObject("raws");
            // Only a raws node that contains success_message counts as success. Any other body
            // leaves the model and pages unchanged.
            if (rawsObj != null && rawsObj.has("success_message")) {
                // The whole response, not just raws, is parsed into RawsResponse. The assignment
                // comes before populateModel, which is then handed the activity that now holds the
                // parsed result.
                activity.educationRepository = activity.tracker.fromJson(res.toString(), RawsResponse.class);
                StudentsCreditCheckActivitySameCollegeDifferentDegree.populateModel(activity);
                // Maps stages to the same receivers as the page listener, so the current page
                // refreshes with the populated studentInfo. Here stage 3 shows bottomLayout and
                // hides skipButton, and stages 4 and 5 send nothing.
                switch (activity.stage) {
                    case 0:
                        // start fragment
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.skipButton.setVisibility(View.GONE);
                        Intent startPageEntry = new Intent("com.nordavex.app.StudentCreditDifferentDegreeStartFragment.OnFragmentSelectReceiver");
                        startPageEntry.putExtra("studentInfoSerializedDataModel", activity.studentInfo);
                        startPageEntry.setPackage(activity.getPackageName());
                        activity.sendBroadcast(startPageEntry);
                        break;
                    case 1:
                        // degree selection step
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.skipButton.setVisibility(View.GONE);
                        Intent degreeStage = new Intent("com.nordavex.app.StudentCreditDifferentDegreeTypes.OnFragmentSelectReceiver");
                        degreeStage.putExtra("studentInfoSerializedDataModel", activity.studentInfo);
                        degreeStage.setPackage(activity.getPackageName());
                        activity.sendBroadcast(degreeStage);
                        break;

                    case 2:
                        // ids
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.skipButton.setVisibility(View.GONE);
                        Intent personalDetails = new Intent("com.nordavex.app.StudentCreditDifferentDegreeIdFragment.OnFragmentSelectReceiver");
                        personalDetails.putExtra("studentInfoSerializedDataModel", activity.studentInfo);
                        personalDetails.setPackage(activity.getPackageName());
                        activity.sendBroadcast(personalDetails);
                        break;
                    case 3:
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.skipButton.setVisibility(View.GONE);
                        Intent marksheetBroadcast = new Intent("com.nordavex.app.StudentCreditDifferentDegreeMarkSheetFragment.OnFragmentSelectReceiver");
                        marksheetBroadcast.putExtra("studentInfoSerializedDataModel", activity.studentInfo);
                        marksheetBroadcast.setPackage(activity.getPackageName());
                        activity.sendBroadcast(marksheetBroadcast);
                        break;
                }
            }
        } catch (Exception e) {
            // log exception here
            e.printStackTrace();
        }
    }

    /**
     * A 403 is passed to ToolsKt.showError and returns at once, before the loader dismissal below,
     * so on that path the loader is left as it is.
     */
    @Override
    public void getErrorStatus(int errorCode, String res) {
        if (errorCode == 403) {
            ToolsKt.showError(activity, errorCode, "");
            return;
        }
        //dismiss loader
        if (!activity.isDestroyed()) {
            if (activity.dataLoader != null) activity.dataLoader.dismiss();
        }
        // The body is parsed as JSON and its raws node is read. A non-JSON body or a missing raws
        // node throws, and the exception is printed.
        try {
            JSONObject object = new JSONObject(res);
            object = object.getJSONObject("raws");
            if (object != null && object.has("error_message")) {
                // the error message is not displayed
            }
        } catch (Exception e) {
            // log exception
            e.printStackTrace();
        }

    }

    /**
     * Acts only on false: it dismisses the loader and cancels all requests through the shared
     * AppController instance. A true value does nothing.
     */
    @Override
    public void isNetWorkAvailable(boolean isAvailable) {
        if (!isAvailable) {
            if (!activity.isDestroyed()) {
                if (activity.dataLoader != null) activity.dataLoader.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }

    }
}
