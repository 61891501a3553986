/*
 * Handles the responses to a student-info request for StudentsInfoActivity. Each outcome first
 * dismisses the activity's loading dialog if the activity still exists, except a 403 error, which
 * goes to showError instead. When the "raws" object of a successful body has "success_message",
 * the body is parsed into activity.profileDetailsData and the education details are populated. The
 * fragment for the current step is then sent the serialized data model by broadcast. Losing the
 * network cancels every pending request through AppController.
 */
package app.student.info;

import android.content.Intent;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

import app.net.ApiRequestCallback;

import org.json.JSONObject;

import app.model4.RawsResponse;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;

public final class StudentInfoCallback implements ApiRequestCallback {
    public final StudentsInfoActivity activity;

    @Override
    public final void isNetWorkAvailable(boolean isAvailable) {
        // An available network does nothing here, and the request goes on.
        if (!isAvailable) {
            if (!this.activity.isDestroyed()) {
                LoadingDialog loadingDialog = this.activity.dialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        // A destroyed activity's dialog is not touched.
        if (!this.activity.isDestroyed()) {
            LoadingDialog loadingDialog = this.activity.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        try {
            // getJSONObject throws when "raws" is missing or is not an object; the catch below
            // prints and swallows that, and the activity stays unchanged.
            JSONObject object = response.getJSONObject("raws");
            if (object != null && object.has("success_message")) {
                StudentsInfoActivity activity = this.activity;
                // The whole response is parsed into RawsResponse, not just "raws".
                activity.profileDetailsData = activity.analyticsJson2.fromJson(response.toString(), RawsResponse.class);
                StudentsInfoActivity.populateEducationDetails(this.activity);
                //go to page on tab selected to fill details
                int i = this.activity.step;
                Intent intent;
                // The step picks the receiver action: 0 StudentCollegeFragment, 1
                // StudentCollegeStartFragment, 2 StudentFragmentDegreeType, 3 StudentIdFragment;
                // any other step sends nothing. For example, step 2 broadcasts the
                // StudentFragmentDegreeType action.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                intent = new Intent("com.nordavex.app.StudentIdFragment.OnFragmentSelectReceiver");
                                intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoSerializedDataModel);
                                // Setting the package limits delivery to receivers in this app.
                                intent.setPackage(this.activity.getPackageName());
                                this.activity.sendBroadcast(intent);
                            }
                        } else {
                            intent = new Intent("com.nordavex.app.StudentFragmentDegreeType.OnFragmentSelectReceiver");
                            intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoSerializedDataModel);
                            intent.setPackage(this.activity.getPackageName());
                            this.activity.sendBroadcast(intent);
                        }
                    } else {
                        intent = new Intent("com.nordavex.app.StudentCollegeStartFragment.OnFragmentSelectReceiver");
                        intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoSerializedDataModel);
                        intent.setPackage(this.activity.getPackageName());
                        this.activity.sendBroadcast(intent);
                    }
                } else {
                    intent = new Intent("com.nordavex.app.StudentCollegeFragment.OnFragmentSelectReceiver");
                    intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoSerializedDataModel);
                    intent.setPackage(this.activity.getPackageName());
                    this.activity.sendBroadcast(intent);
                }
            }
        } catch (Exception e) {
            // Errors in parsing, population or broadcast are only printed, and the dialog stays
            // dismissed.
            e.printStackTrace();
        }
    }

    @Override
    public final void getErrorStatus(int statusCode, String response) {
        if (statusCode == 403) {
            // A 403 leaves the loading dialog as it is.
            ToolsKt.showError(this.activity, statusCode, "");
        } else {
            if (!this.activity.isDestroyed()) {
                LoadingDialog loadingDialog = this.activity.dialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            JSONObject errorJsonObject = null;

            try {
                // If this parse succeeds but "raws" is missing, errorJsonObject keeps the
                // top-level object; if the parse fails, errorJsonObject stays null.
                errorJsonObject = new JSONObject(response);
                errorJsonObject = errorJsonObject.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (errorJsonObject != null) {
                errorJsonObject.has("error_message");
            }
        }
    }

    public StudentInfoCallback(StudentsInfoActivity activity) {
        this.activity = activity;
    }

}
