/*
 * Reacts to a reply carrying a KYC template id by preparing the add-KYC request for
 * StudentCreditOtherDocumentFragment. On success, it pulls "raws.data.dataset.id" and gathers the
 * session's pass key and user id plus the student's existing KYC details. It then builds an
 * ApiRequest to profile/addNewKyc with the front and back files, using MarksheetUploadCallback for
 * its result and timing the work with a Firebase Performance trace. On error, status 403 logs the
 * user out and other statuses post the server's "raws.error_message" to the main thread; a lost
 * connection cancels all queued requests.
 */
package app.credit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.inapp.messaging.InAppRunnable;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import com.google.firebase.perf.FirebasePerformance;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.utils.LogoutHelper;

import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public final class OtpVerifyRequest implements ApiRequestCallback {
    public final StudentCreditOtherDocumentFragment fragment;

    @Override
    public void getJsonResponse(JSONObject callback) {
        String id = "";
        JSONObject jsonObject = null;
        try {
            // If the reply can't be re-parsed, jsonObject stays null and the next block's call
            // throws, which its catch turns into object = null.
            jsonObject = new JSONObject(callback.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject object = null;
        try {
            // Any missing level of raws.data.dataset sets object to null, leaving id as "".
            object = jsonObject.getJSONObject("raws");
            object = object.getJSONObject("data");
            object = object.getJSONObject("dataset");
        } catch (Exception e) {
            e.printStackTrace();
            object = null;
        }

        if (object != null) {
            if (object.has("id")) {
                try {
                    // A JSON null id compares equal to null and, like "", yields an empty id. A
                    // number is kept in its string form; for example, 42 becomes "42".
                    if (!object.get("id").equals("") && object.get("id") != null && !object.get("id").equals(null)) {
                        id = object.get("id").toString();
                    } else {
                        id = "";
                    }
                } catch (Exception exception) {
                    id = "";
                }
            }
        }

        StudentCreditOtherDocumentFragment fragment = this.fragment;
        // The trace named "addKycApiTrace" measures from here to trace.stop() at the end of this
        // method.
        Trace trace = FirebasePerformance.startTrace("addKycApiTrace");
        String kycId = "";
        String fkProfileKycId = "";
        String tblStatus = "";
        HashMap<String, String> postParam = new HashMap<>();
        String type = fragment.sessionManager.getLoginData().getPasskey();
        String type2 = fragment.sessionManager.getLoginData().getUserId();

        try {
            // The ternaries cover a null studentDetails or raws. A null dataset or null KYC
            // details throws instead, and the catch leaves that value and any later ones as "".
            kycId = fragment.studentDetails != null ? fragment.studentDetails.getRaws() != null ? fragment.studentDetails.getRaws().getDataset().getKycDetails().getId() : "" : "";
            tblStatus = fragment.studentDetails != null ? fragment.studentDetails.getRaws() != null ? fragment.studentDetails.getRaws().getDataset().getKycDetails().getTblStatus() : "" : "";
            fkProfileKycId = fragment.studentDetails != null ? fragment.studentDetails.getRaws() != null ? fragment.studentDetails.getRaws().getDataset().getKycDetails().getFkProfileKycId() : "" : "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // kyc_data is always sent empty. tbl_status and fk_profile_kyc_id go through the
        // ImageCaptureUtils helper rather than this put sequence.
        postParam.put("pass_key", type);
        postParam.put("user_id", type2);
        postParam.put("fk_kyc_template_id", "" + id);
        postParam.put("kyc_data", "");
        postParam.put("kyc_id", kycId);

        JSONObject otherParams = ImageCaptureUtils.putTwoAndCreate(postParam, "tbl_status", tblStatus, "fk_profile_kyc_id", fkProfileKycId).toJson(postParam);
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/addNewKyc");
        // The request carries frontFile and backFile from the fragment, and its result goes to a
        // new MarksheetUploadCallback for the same fragment.
        ApiRequest apiRequest = new ApiRequest(fragment.getActivity(), postParam, url, fragment.frontFile, fragment.backFile, new MarksheetUploadCallback(fragment), otherParams);
        TimeZone.getDefault().getID();
        trace.stop();
    }

    @Override
    public void getErrorStatus(int status, String error) {
        // A 403 ends the session with a logout message instead of showing the body.
        if (status == 403) {
            FragmentActivity activity = fragment.getActivity();
            LogoutHelper logoutHelper = new LogoutHelper();
            logoutHelper.logout(activity, "Session Out please login again");
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(error);
                jsonObject = jsonObject.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String errorMessage = "";
            if (jsonObject != null) {
                if (jsonObject.has("error_message")) {
                    try {
                        if (!jsonObject.get("error_message").equals("") && jsonObject.get("error_message") != null && !jsonObject.get("error_message").equals(null)) {
                            errorMessage = jsonObject.get("error_message").toString();
                        }
                    } catch (Exception exception) {
                        errorMessage = "";
                    }
                    // Posted only when "error_message" exists; the text reaches InAppRunnable on
                    // the main thread with code 6.
                    new Handler(Looper.getMainLooper()).post(new InAppRunnable(this, errorMessage, 6));
                }
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean isNetworkAvailable) {
        if (!isNetworkAvailable) {
            AppController.getInstance().cancelAllRequests();
        }
    }

    public OtpVerifyRequest(StudentCreditOtherDocumentFragment creditOtherDocumentFragment, Bundle bundle) {
        fragment = creditOtherDocumentFragment;
    }
}
