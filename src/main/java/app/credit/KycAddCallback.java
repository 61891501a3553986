/*
 * Handles the first of two chained KYC requests. On success it reads the template id from
 * raws.data.dataset, then builds and sends a multipart profile/addNewKyc request with the
 * fragment's front and back image files, and MessageCallback handles the outcome of that request.
 * The progress dialog is dismissed when the response arrives and shown again before the second
 * request. Errors end in a logout on 403 or in a message posted to the main thread, and going
 * offline dismisses the dialog and cancels pending requests.
 */
package app.credit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.clicklisteners.DispatchRunnable;
import app.util.ImageCaptureUtils;
import app.kyc.model.KycResponse;
import com.google.firebase.perf.FirebasePerformance;
import session.SessionPrefs;
import app.utils.LogoutHelper;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public final class KycAddCallback implements ApiRequestCallback {
    public final StudentCreditIdFragment fragment;
    /**
     * Bundle passed unchanged to MessageCallback, which hands it to the runnable it posts on
     * success.
     */
    public final Bundle savedState;

    @Override
    public final void getErrorStatus(int n2, String object) {
        String errorMessage = "";
        if (this.fragment.progressDialog != null) {
            this.fragment.progressDialog.dismiss();
        }
        if (n2 == 403) {
            LogoutHelper logoutHelper = new LogoutHelper();
            logoutHelper.logout(this.fragment.getActivity(), "Session Out please login again");
        } else {
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(object);
            }
            catch (Exception exception) {
                exception.printStackTrace();
                jSONObject = null;
            }
            // If the body is not JSON, the null object throws here and stays null, so no message
            // is posted; if the body has no raws key, the outer object is kept and checked for
            // error_message instead.
            try {
                jSONObject = jSONObject.getJSONObject("raws");
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            if (jSONObject != null && jSONObject.has("error_message")) {
                try {
                    // A JSON null value is skipped because JSONObject.NULL equals null; an empty
                    // or skipped message leaves errorMessage as "", but the runnable is still
                    // posted.
                    if (!jSONObject.get("error_message").equals("") && jSONObject.get("error_message") != null && !jSONObject.get("error_message").equals(null)) {
                        errorMessage = jSONObject.get("error_message").toString();
                    }
                }
                catch (Exception exception) {}
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, errorMessage, 9));
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject jsonObject) {
        if (this.fragment.progressDialog != null) {
            this.fragment.progressDialog.dismiss();
        }
        try {
            // Re-parsing from toString gives a separate object, so the reassignments below never
            // touch the caller's JSON.
            jsonObject = new JSONObject(jsonObject.toString());
        }
        catch (Exception exception) {
            exception.printStackTrace();
            jsonObject = null;
        }
        try {
            jsonObject = jsonObject.getJSONObject("raws").getJSONObject("data").getJSONObject("dataset");
        }
        catch (Exception exception) {
            exception.printStackTrace();
            jsonObject = null;
        }
        CharSequence charSequence = "";
        // When the dataset or its id is missing, the request below is still sent, with "" as
        // fk_kyc_template_id.
        if (jsonObject != null && jsonObject.has("id")) {
            try {
                if (!jsonObject.get("id").equals("") && jsonObject.get("id") != null && jsonObject.get("id").equals(null) ^ true) {
                    charSequence = jsonObject.get("id").toString();
                }
            }
            catch (Exception exception) {}
        }
        StudentCreditIdFragment fragment = this.fragment;
        Bundle savedState = this.savedState;
        Trace trace = FirebasePerformance.startTrace("addKycApiTrace");
        try {
            // Any exception from show is swallowed so the second request is still sent.
            fragment.progressDialog.show();
        }
        catch (Exception exception) {}
        HashMap<String, String> map = new HashMap<>();
        String passkey = (fragment.userPreferences = SessionPrefs.getInstance(fragment.getActivity())).getLoginData().getPasskey();
        String userId = fragment.userPreferences.getLoginData().getUserId();
        KycResponse kycResponse = fragment.kycResponse;
        // Each of these three KYC fields falls back to "" when the fragment has no kycResponse or
        // it has no raws; past raws, the getter chain has no null checks.
        String kycId = kycResponse != null && kycResponse.getRaws() != null ? fragment.kycResponse.getRaws().getDataset().getKycDetails().getId() : "";
        KycResponse statusResponse = fragment.kycResponse;
        String tblStatus = statusResponse != null && statusResponse.getRaws() != null ? fragment.kycResponse.getRaws().getDataset().getKycDetails().getTblStatus() : "";
        KycResponse profileResponse = fragment.kycResponse;
        String profileKycId = profileResponse != null && profileResponse.getRaws() != null ? fragment.kycResponse.getRaws().getDataset().getKycDetails().getFkProfileKycId() : "";
        String kycTemplateId = "" + charSequence;
        map.put("pass_key", passkey);
        map.put("user_id", userId);
        map.put("fk_kyc_template_id", kycTemplateId);
        map.put("kyc_data", "");
        map.put("kyc_id", kycId);
        JSONObject params = ImageCaptureUtils.putTwoAndCreate(map, "tbl_status", tblStatus, "fk_profile_kyc_id", profileKycId).toJson(map);
        String url = Constant.BASE_URL + "profile/addNewKyc";
        FragmentActivity activity = fragment.getActivity();
        File frontImageFile = fragment.frontImageFile;
        File backImageFile = fragment.backImageFile;
        MessageCallback callback = new MessageCallback(fragment, savedState);
        TimeZone.getDefault().getID();
        new ApiRequest(activity, map, url, frontImageFile, backImageFile, callback, params);
        // The trace stops as soon as the ApiRequest constructor returns, so it times building and
        // handing off the request, not the server's reply.
        trace.stop();
    }

    @Override
    public final void isNetWorkAvailable(boolean bl) {
        if (!bl) {
            if (this.fragment.progressDialog != null) {
                this.fragment.progressDialog.dismiss();
            }
            // Only the offline case acts: it dismisses the dialog and cancels all requests held by
            // the app-wide controller, not just this one.
            AppController.getInstance().cancelAllRequests();
        }
    }

    public KycAddCallback(StudentCreditIdFragment studentCreditIdFragment, Bundle bundle) {
        this.fragment = studentCreditIdFragment;
        this.savedState = bundle;
    }
}
