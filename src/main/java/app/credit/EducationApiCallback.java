/*
 * Receives the result of the education-details request for StudentCreditCheckMarksheetFragment.
 * Every success or error callback first dismisses the fragment's loading dialog if one is set. On
 * success it parses the whole response into the fragment's degreesResponse and starts the
 * marksheet upload with the education id. On error, a 403 goes to the fragment error helper, and
 * other codes only dismiss the dialog and parse the body. A lost network also calls
 * cancelAllRequests on the app controller.
 */
package app.credit;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.model4.RawsResponse;
import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;

public final class EducationApiCallback implements ApiRequestCallback {
    public final StudentCreditCheckMarksheetFragment fragment;

    public EducationApiCallback(StudentCreditCheckMarksheetFragment studentMarksheetFragment2) {
        this.fragment = studentMarksheetFragment2;
    }

    @Override
    public final void getErrorStatus(int statusCode, String response) {
        // a 403 dismisses the loading dialog and returns; the error helper gets the code and
        // an empty message
        if (statusCode == 403) {
            if (this.fragment.progressDialog != null) {
                this.fragment.progressDialog.dismiss();
            }
            ToolsKt.showFragmentError(this.fragment, statusCode, "");
            return;
        }
        LoadingDialog loadingDialog = this.fragment.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // This is null only when the body fails to parse; if it parses but has no raws object,
        // getJSONObject throws before the reassignment and the outer object stays assigned.
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(response);
            jSONObject = jSONObject.getJSONObject("raws");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (jSONObject != null) {
            jSONObject.has("error_message");
        }
    }

    @Override
    public final void getJsonResponse(JSONObject jSONObject) {
        LoadingDialog loadingDialog = this.fragment.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        try {
            // getJSONObject throws on a missing raws key rather than returning null, so that case
            // goes to the catch below and no upload starts.
            JSONObject jSONObject2 = jSONObject.getJSONObject("raws");
            if (jSONObject2 != null && jSONObject2.has("success_message")) {
                StudentCreditCheckMarksheetFragment studentMarksheetFragment2 = this.fragment;
                // RawsResponse is read from the top-level response, and its getRaws() gives the
                // inner object.
                studentMarksheetFragment2.degreesResponse = studentMarksheetFragment2.commonUtils.fromJson(jSONObject.toString(), RawsResponse.class);
                RawsResponse rawsResponse = this.fragment.degreesResponse;
                String str = "";
                // the id falls back to "" when the response or its id is null; uploadMarksheet
                // always runs once success_message is present
                if (!(rawsResponse == null || rawsResponse.getRaws().getDataset().getEducationDetails().getId() == null)) {
                    str = this.fragment.degreesResponse.getRaws().getDataset().getEducationDetails().getId();
                }
                // A null raws, dataset or education details in the parsed response throws in the
                // check above, so the catch skips the upload.
                StudentCreditCheckMarksheetFragment.uploadMarksheet(this.fragment, str);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void isNetWorkAvailable(boolean available) {
        // A true value is ignored; only a lost network dismisses the dialog and cancels requests.
        if (!available) {
            LoadingDialog loadingDialog = this.fragment.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
