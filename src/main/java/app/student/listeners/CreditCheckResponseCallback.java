/*
 * Handles the reply to a credit-check request made from
 * StudentsCreditCheckDifferentCollegeActivity, reading and writing that activity's public fields
 * directly. A success reply is parsed into a RawsResponse kept on the activity. The education
 * details are then filled in, and the fragment for the activity's current stepIndex is notified by
 * a broadcast limited to this app's package. An error or a lost connection takes down the progress
 * dialog if the activity is still alive, and a lost connection also cancels every pending request
 * through AppController.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import app.education.model.RawsResponse;
import app.net.ApiRequestCallback;
import app.utils.ToolsKt;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import org.json.JSONObject;

public final class CreditCheckResponseCallback implements ApiRequestCallback {
    /**
     * The activity whose progress dialog, views and response fields every callback method reads or
     * writes.
     */
    public final StudentsCreditCheckDifferentCollegeActivity activity;

    public CreditCheckResponseCallback(StudentsCreditCheckDifferentCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getJsonResponse(JSONObject jsonObject) {
        // The isDestroyed check keeps dismiss away from a dialog whose window belongs to a
        // destroyed activity, and the null check covers a request started without a dialog.
        if (!activity.isDestroyed() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JSONObject json = null;
        try {
            // getJSONObject throws when "raws" is missing or is not an object, so such a reply
            // jumps to the catch and leaves the screen as it was.
            json = jsonObject.getJSONObject("raws");


            if (json != null && json.has("success_message")) {
                // The whole reply is deserialized here, not the "raws" object pulled out above,
                // and creditResponse is assigned before fillEducationDetails runs.
                activity.creditResponse = activity.appConfig.fromJson(jsonObject.toString(), RawsResponse.class);
                StudentsCreditCheckDifferentCollegeActivity.fillEducationDetails(activity);


                // Same index-to-action mapping as DifferentCollegePageChangeListener.onPageSelected.
                // Both copies must stay in step.
                switch (activity.stepIndex) {

                    case 0:
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        // Steps 0 to 4 all show the bottom layout and hide the skip button; only
                        // step 5 does the reverse.
                        activity.skipButton.setVisibility(View.GONE);


                        // setPackage keeps the broadcast inside this app, and the extra key has to
                        // match the one the receiving fragment reads.
                        Intent i = new Intent("com.nordavex.app.StudentCreditCollegeFragment.OnFragmentSelectReceiver");
                        i.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                        i.setPackage(activity.getPackageName());
                        activity.sendBroadcast(i);

                        break;
                    case 1:
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.skipButton.setVisibility(View.GONE);
                        Intent j = new Intent("com.nordavex.app.StudentCreditCollegeStartFragment.OnFragmentSelectReceiver");
                        j.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                        j.setPackage(activity.getPackageName());
                        activity.sendBroadcast(j);

                        break;
                    case 2:
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.skipButton.setVisibility(View.GONE);
                        Intent k = new Intent("com.nordavex.app.StudentCreditFragmentDegreeType.OnFragmentSelectReceiver");
                        k.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                        k.setPackage(activity.getPackageName());
                        activity.sendBroadcast(k);

                        break;
                    case 3:
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.skipButton.setVisibility(View.GONE);

                        Intent l = new Intent("com.nordavex.app.StudentCreditAboutGradeFragment.OnFragmentSelectReceiver");
                        l.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                        l.setPackage(activity.getPackageName());
                        activity.sendBroadcast(l);

                        break;

                    case 4:
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.skipButton.setVisibility(View.GONE);

                        Intent m = new Intent("com.nordavex.app.StudentCreditIdFragment.OnFragmentSelectReceiver");
                        m.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                        m.setPackage(activity.getPackageName());
                        activity.sendBroadcast(m);


                        break;
                    case 5:
                        activity.bottomLayout.setVisibility(View.GONE);
                        activity.skipButton.setVisibility(View.VISIBLE);
                        Intent n = new Intent("com.nordavex.app.StudentCreditMarkSheetFragment.OnFragmentSelectReceiver");
                        n.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                        // Only the last step also carries personalInfoData, under its own key.
                        n.putExtra("personalInfoApiData",  activity.personalInfoData);
                        n.setPackage(activity.getPackageName());
                        activity.sendBroadcast(n);


                        // A stepIndex outside 0 to 5 matches no case, so nothing changes and no
                        // broadcast is sent.
                        break;
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorStatus(int i, String s) {
        // A 403 goes to ToolsKt.showError with an empty message, and this branch does not touch
        // the progress dialog.
        if (i == 403) {
            ToolsKt.showError(activity,i,"");
        }else {

            if (!activity.isDestroyed() && activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }

            JSONObject errorMessageObj = null;

            try {
                // The error body s is parsed as JSON. A body that is not JSON, or that has no
                // "raws" object, is caught and leaves errorMessageObj null.
                JSONObject errJSON = new JSONObject(s);
                errorMessageObj = errJSON.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (errorMessageObj != null && errorMessageObj.has("error_message")) {
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean b) {
        // Only a lost connection (false) acts; true leaves everything running.
        if (!b) {
            if (!activity.isDestroyed() && activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
