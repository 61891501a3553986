/*
 * Handles the server reply to a credit-check request made from
 * StudentsCreditCheckActivitySameCollege, writing results straight into that activity's public
 * fields. On success it parses the whole response into parsedProfile, runs copyEducationDetails,
 * and for step 0 or 1 shows the bottom bar, hides Skip and broadcasts educationModel to the page
 * for that step. Errors and a lost network close the loading dialog. A lost network also cancels
 * every pending request through AppController.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege;

import org.json.JSONObject;

import app.net.ApiRequestCallback;
import app.utils.ToolsKt;
import app.model4.RawsResponse;

public final class CreditCheckCallback implements ApiRequestCallback {
    public final StudentsCreditCheckActivitySameCollege college;

    public CreditCheckCallback(StudentsCreditCheckActivitySameCollege college) {
        this.college = college;
    }

    @Override
    public final void getErrorStatus(int resposecode, String responsestring) {
        // A 403 goes straight to showError with an empty message and skips the rest of the method,
        // including the dialog dismissal.
        if (resposecode == 403)
            ToolsKt.showError(college,resposecode,"");
        else {
            // The isDestroyed check avoids dismissing a dialog after its activity has been
            // destroyed and its window is gone.
            if (!college.isDestroyed() && college.loadingDialog != null) {
                college.loadingDialog.dismiss();
            }
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(responsestring);
                // getJSONObject throws when "raws" is absent; the exception is caught, and
                // jsonobject then keeps the top-level object parsed on the line above.
                jsonobject = jsonobject.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (jsonobject != null) {
                jsonobject.has("error_message");
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        if (!college.isDestroyed() && college.loadingDialog != null) {
            college.loadingDialog.dismiss();
        }
        try {
            JSONObject jsonObject = response.getJSONObject("raws");
            if (jsonObject != null) {
                if (jsonObject.has("success_message")) {
                    // RawsResponse is mapped from the full top-level response, not only from
                    // "raws".
                    college.parsedProfile = college.requestBuilder.fromJson(response.toString(), RawsResponse.class);
                    StudentsCreditCheckActivitySameCollege.copyEducationDetails(college);
                    // Only steps 0 and 1 react. For any other stepCount the parsed profile is
                    // stored and copied, but no view or broadcast changes.
                    switch (college.stepCount) {
                        case 0 -> {
                            college.bottomLayout.setVisibility(View.VISIBLE);
                            college.tvBtnSkip.setVisibility(View.GONE);
                            Intent creditInfoIntent = new Intent("com.nordavex.app.StudentCreditSameCollegeStartFragment.OnFragmentSelectReceiver");
                            creditInfoIntent.putExtra("studentInfoSerializedDataModel", college.educationModel);
                            // setPackage limits delivery of the broadcast to receivers inside this
                            // app.
                            creditInfoIntent.setPackage(college.getPackageName());
                            college.sendBroadcast(creditInfoIntent);
                        }
                        case 1 -> {
                            college.bottomLayout.setVisibility(View.VISIBLE);
                            college.tvBtnSkip.setVisibility(View.GONE);
                            Intent creditInfoIntent = new Intent("com.nordavex.app.StudentCreditCheckOtherDocument.OnFragmentSelectReceiver");
                            creditInfoIntent.putExtra("studentInfoSerializedDataModel", college.educationModel);
                            creditInfoIntent.setPackage(college.getPackageName());
                            college.sendBroadcast(creditInfoIntent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean response) {
        // A true value does nothing; the dialog and the pending requests are left alone.
        if (!response) {
            if (!college.isDestroyed() && college.loadingDialog != null) {
                college.loadingDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
