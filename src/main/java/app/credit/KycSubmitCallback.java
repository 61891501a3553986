/*
 * Handles the reply to the temporary-id request sent by StudentIdCardFragment's info receiver and
 * chains the KYC submission after it. The template id found at raws.data.dataset.id is posted to
 * profile/addNewKyc. That request also carries the user's credentials, the loaded KYC record's
 * identifiers and both cropped image files, and its reply goes to UserTypeResponseListener with
 * the same bundle. On error, a 403 logs the user out; other errors surface the server's
 * error_message through a main-thread task. The fragment's loading dialog is dismissed on each
 * reply and shown again for the chained call.
 */
package app.credit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import app.dispatch2.DispatchTask;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.utils.LogoutHelper;
import com.google.firebase.perf.FirebasePerformance;

public final class KycSubmitCallback implements ApiRequestCallback {
    public final StudentIdCardFragment fragment;
    /**
     * Carries the serialized student info from the receiver on to UserTypeResponseListener
     * unchanged.
     */
    public final Bundle bundle;

    @Override
    public void isNetWorkAvailable(boolean isConnected) {
        // Losing the connection dismisses the dialog and cancels every queued request on the
        // app-wide controller.
        if (!isConnected) {
            if (this.fragment.loadingDialog != null) {
                this.fragment.loadingDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    @Override
    public void getJsonResponse(JSONObject jsonResponse) {
        if (this.fragment.loadingDialog != null) {
            this.fragment.loadingDialog.dismiss();
        }
        JSONObject dataset;
        try {
            String data = jsonResponse.toString();

            // A missing level or a non-JSON body lands in the catch, leaving dataset null and the
            // template id empty.
            dataset = new JSONObject(data).getJSONObject("raws")
                    .getJSONObject("data").getJSONObject("dataset");

        } catch (Exception e) {
            e.printStackTrace();
            dataset = null;
        }
        String id = "";

        if (dataset != null) {
            if (dataset.has("id")) {
                try {
                    // org.json stores JSON null as JSONObject.NULL, which equals null in this
                    // test, so a null id also leaves the empty string.
                    if ((!dataset.get("id").equals(""))
                            && (dataset.get("id") != null)
                            && (!dataset.get("id").equals(null))) {
                        id = dataset.get("id").toString();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // Submit the KYC documents with the fetched template id
        Trace trace = FirebasePerformance.startTrace("addKycApiTrace");
        // Shown again because it was dismissed at the top of this method; the catch absorbs any
        // failure from showing it.
        try {
            fragment.loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> headers = new HashMap<String, String>();
        String passKey = fragment.preferenceManager.getLoginData().getPasskey();
        String userId = fragment.preferenceManager.getLoginData().getUserId();
        // With kycResponse or its raws null, these three fall back to empty strings, e.g. the
        // request then sends kyc_id "", tbl_status "" and fk_profile_kyc_id "".
        String kycId = fragment.kycResponse != null && fragment.kycResponse.getRaws() != null
                ? fragment.kycResponse.getRaws().getDataset().getKycDetails().getId() : "";
        String tblStatus = fragment.kycResponse != null && fragment.kycResponse.getRaws() != null
                ? fragment.kycResponse.getRaws().getDataset().getKycDetails().getTblStatus() : "";
        String profileKycId = fragment.kycResponse != null && fragment.kycResponse.getRaws() != null
                ? fragment.kycResponse.getRaws().getDataset().getKycDetails().getFkProfileKycId() : "";
        String templateId = "" + id;
        headers.put("pass_key", passKey);
        headers.put("user_id", userId);
        headers.put("fk_kyc_template_id", templateId);
        // kyc_data is always sent empty; the images travel as the two files passed to ApiRequest.
        headers.put("kyc_data", "");
        headers.put("kyc_id", kycId);
        headers.put("tbl_status", tblStatus);
        headers.put("fk_profile_kyc_id", profileKycId);
        JSONObject postObject = new JsonRequestBuilder().build(headers);
        String url = Constant.BASE_URL + "profile/addNewKyc";
        FragmentActivity activity = fragment.getActivity();
        File frontFile = fragment.fontfilename;
        File backFile = fragment.backfilename;
        UserTypeResponseListener callback = new UserTypeResponseListener(fragment, bundle);
        TimeZone.getDefault().getID();
        new ApiRequest(activity, headers, url, frontFile, backFile, callback, postObject);
        // The trace stops right after the ApiRequest is constructed, so it spans only the work
        // done in this method.
        trace.stop();
    }

    @Override
    public void getErrorStatus(int statusCode, String body) {
        String errorMessage = "";
        JSONObject raw = null;
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        // A 403 ends the session through LogoutHelper and shows no message.
        if (statusCode == 403) {
            new LogoutHelper().logout(fragment.getActivity(), "Session Out please login again");
        } else {
            try {
                raw = new JSONObject(body);
                raw = raw.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Bodies that are not JSON, lack raws or lack the error_message key reach no task, so
            // nothing is shown.
            if (raw != null) {
                if (raw.has("error_message")) {
                    try {
                        if ((!raw.get("error_message").equals("")) && (raw.get("error_message") != null)
                                && (!raw.get("error_message").equals(null))) {
                            errorMessage = raw.get("error_message").toString();
                        }
                    } catch (Exception ignored) {
                    }
                    // The task is posted whenever the key exists, even if its value was empty or
                    // unreadable, in which case it receives "".
                    final Handler someHandler = new Handler(Looper.getMainLooper());
                    someHandler.post(new DispatchTask(this, errorMessage, 12));
                }
            }
        }
    }

    public KycSubmitCallback(StudentIdCardFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }
}
