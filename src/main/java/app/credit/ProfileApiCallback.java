/*
 * Handles the profile KYC request for StudentCreditIdFragment. Each success or error callback
 * first dismisses the fragment's loading dialog when one is set. Success parses the response into
 * the fragment's kycResponse and posts an IdCardImageLoader to the main looper to show the ID
 * images. A 403 logs the user out with a session message, and other errors post an in-app runnable
 * carrying the server's error_message. A lost network calls cancelAllRequests on the app
 * controller.
 */
package app.credit;

import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

import app.inapp.messaging.InAppRunnable;
import app.kyc.model.KycResponse;
import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

public final class ProfileApiCallback implements ApiRequestCallback {
    public final StudentCreditIdFragment owner;

    public ProfileApiCallback(StudentCreditIdFragment studentCreditSHV) {
        this.owner = studentCreditSHV;
    }

    @Override
    public final void getErrorStatus(int statusCode, String response) {
        String errorMessage = "";
        LoadingDialog loadingDialog = this.owner.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (statusCode == 403) {
            new LogoutHelper().logout(this.owner.getActivity(), "Session Out please login again");
        } else {
            JSONObject jSONObject = null;
            try {
                jSONObject = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A body that is not JSON leaves jSONObject null, so this call throws, is caught, and
            // nothing is posted. If raws is missing, the outer object is kept and error_message is
            // looked up there instead.
            try {
                jSONObject = jSONObject.getJSONObject("raws");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (jSONObject != null && jSONObject.has("error_message")) {
                try {
                    // an empty or JSON-null error_message leaves errorMessage as "", and the runnable is
                    // still posted
                    if (!(jSONObject.get("error_message").equals("") || jSONObject.get("error_message") == null || jSONObject.get("error_message").equals(null))) {
                        errorMessage = jSONObject.get("error_message").toString();
                    }
                } catch (Exception unused) {
                }
                // Posting to the main looper means the message is handled on the UI thread,
                // whatever thread delivered the error.
                new Handler(Looper.getMainLooper()).post(new InAppRunnable(this, errorMessage, 8));
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject jSONObject) {
        LoadingDialog loadingDialog = this.owner.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        StudentCreditIdFragment studentCreditSHV = this.owner;
        studentCreditSHV.kycResponse = studentCreditSHV.sessionManager.fromJson(jSONObject.toString(), KycResponse.class);
        StudentCreditIdFragment studentCreditSHV2 = this.owner;
        KycResponse kycResponse = studentCreditSHV2.kycResponse;
        // The parsed response is captured now and handed to the loader, which runs later on the
        // main thread and needs the fragment still attached for requireActivity.
        new Handler(Looper.getMainLooper()).post(new IdCardImageLoader(studentCreditSHV2, kycResponse));
    }

    @Override
    public final void isNetWorkAvailable(boolean available) {
        if (!available) {
            LoadingDialog loadingDialog = this.owner.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }
}
