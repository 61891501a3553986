/*
 * Handles the back button of EmploymentDetailsActivity and the server reply for its job-document
 * request, working directly on the activity's public fields. A success stores the parsed document
 * list and fills missing status values from the session. It then opens
 * SpecificJobInformationDocumentActivity for the first document and closes the current screen. An
 * error shows the server message as a success popup for one fixed approval sentence and as an
 * error popup otherwise.
 */
package app.valrania;

import android.content.Intent;
import android.view.View;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.KeyboardUtils;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity;
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity;

import listeners.ViewClickListener;

import org.json.JSONObject;

import documents.DocumentListResponse;
import documents.JobDocument;

public final class JobDocumentHandler implements ViewClickListener, ApiRequestCallback {
    public final EmploymentDetailsActivity activity;

    @Override
    public void onBackClick(View view) {
        // Sets the session user type to "N" before closing the screen.
        KeyboardUtils.hideKeyboard(this.activity);
        this.activity.sessionManager.set_user_type("N");
        this.activity.finish();
    }

    @Override
    public void onActionClick(View view) {
    }

    @Override
    public void getErrorStatus(int statusCode, String response) {
        JSONObject statusObject = null;
        JSONObject rawsObj = null;
        String str;
        // No status code gets special handling here, so the loader is always dismissed first.
        if (!this.activity.isDestroyed() && this.activity.loader != null) {
            this.activity.loader.dismiss();
        }
        try {
            statusObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The message may sit under raws or at the top level: when raws is missing, the whole
            // object is searched, and when parsing failed the null statusObject makes rawsObj null
            // as well.
            rawsObj = statusObject.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
            rawsObj = statusObject;
        }

        if(rawsObj != null && rawsObj.has("error_message")) {
            try{
                // A JSON null or empty message gives an empty string, but a popup still appears.
                if (!rawsObj.get("error_message").equals("") && rawsObj.get("error_message") != null && !rawsObj.get("error_message").equals(null)) {
                    str = rawsObj.get("error_message").toString();
                } else {
                    str = "";
                }
            }catch(Exception e){
                str = "";
            }

            // Matching ignores case, so the approval sentence in any casing counts as success.
            if ("Your Salary Credit Check has been approved".equalsIgnoreCase(str)) {
                new ErrorPopupHelper().showSuccess(activity,str);
            } else {
                new ErrorPopupHelper().showErrorWithTitle(activity, str, "Oops!", false);
            }

        }
    }

    @Override
    public void getJsonResponse(JSONObject response) {
        if (!this.activity.isDestroyed() && this.activity.loader != null) {
            this.activity.loader.dismiss();
        }

        if(response != null){
            try {
                new JSONObject(response.toString());
                this.activity.userTypeStore.setRaws(this.activity.dateFormat.fromJson(response.toString(), DocumentListResponse.class).getRaws());
                // Values already set on the activity take priority, and the session is used only
                // when they are null.
                if (this.activity.pendingValue == null) {
                    this.activity.pendingValue = this.activity.sessionManager.getSalaryStatusId();
                }

                if (this.activity.statusName == null) {
                    EmploymentDetailsActivity current = this.activity;
                    current.statusName = current.sessionManager.get_user_type();
                }

                Intent intent = new Intent(this.activity, SpecificJobInformationDocumentActivity.class);
                // Every document extra comes from the first entry; an empty list throws here, the
                // catch below only prints it, and the user stays on this screen.
                intent.putExtra("id", ((JobDocument) this.activity.userTypeStore.getRaws().getData().getJobDoccumentsArray().get(0)).getDoccument_id());
                intent.putExtra("status", ((JobDocument) this.activity.userTypeStore.getRaws().getData().getJobDoccumentsArray().get(0)).getDocuementStatus());
                intent.putExtra("name", ((JobDocument) this.activity.userTypeStore.getRaws().getData().getJobDoccumentsArray().get(0)).getDocumentName());
                intent.putExtra("doc_msg", ((JobDocument) this.activity.userTypeStore.getRaws().getData().getJobDoccumentsArray().get(0)).getDoc_msg());
                intent.putExtra("comments", ((JobDocument) this.activity.userTypeStore.getRaws().getData().getJobDoccumentsArray().get(0)).getAdded_comments());
                intent.putExtra("ordering", ((JobDocument) this.activity.userTypeStore.getRaws().getData().getJobDoccumentsArray().get(0)).getOrdering());
                intent.putExtra("priority_level", ((JobDocument) this.activity.userTypeStore.getRaws().getData().getJobDoccumentsArray().get(0)).getPriorityLevel());
                intent.putExtra("salary_status_id", this.activity.pendingValue);
                intent.putExtra("reDriect_status", this.activity.statusId);
                intent.putExtra("user_salary_type", this.activity.statusName);
                this.activity.startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack, so pressing
                // back from the document screen does not return here.
                this.activity.finish();
            } catch (Exception exception) {
                // Any failure in parsing or building the Intent stops navigation, and the loader
                // is already dismissed by this point.
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean available) {
        if(!available){
            if (!this.activity.isDestroyed() && this.activity.loader != null) {
                this.activity.loader.dismiss();
            }
            // Only a false flag acts; the cancel goes through the AppController singleton, not
            // through the activity.
            AppController.getInstance().cancelAllRequests();
        }
    }


    public JobDocumentHandler(EmploymentDetailsActivity activity) {
        this.activity = activity;
    }
}
