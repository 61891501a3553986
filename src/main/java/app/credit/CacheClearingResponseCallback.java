/*
 * Handles the server's reply to a document upload for StudentCreditOtherDocumentFragment. A
 * success reply's "raws.success_message" is handed to a TaggedRunnable on the main thread, and on
 * API 30 and later the cached file whose name matches the upload is deleted. An error reply first
 * posts a DeferredActionRunner, then either logs the user out on status 403 or posts the
 * "raws.error_message" text through a DispatchRunnable. Losing the network posts the same runner
 * and cancels every queued request.
 */
package app.credit;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.clicklisteners.DispatchRunnable;
import app.inapp.messaging.TaggedRunnable;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import com.nordavex.app.common.AppController;

import java.io.File;

import org.json.JSONObject;

public final class CacheClearingResponseCallback implements ApiRequestCallback {
    public final StudentCreditOtherDocumentFragment fragment;

    @Override
    public void getJsonResponse(JSONObject callback) {
        JSONObject jsonObject = null;
        try {
            // Parsing takes two steps. If "raws" is absent, the exception leaves jsonObject
            // holding the whole reply, so the key checks below then read the top level. Only
            // invalid JSON leaves it null.
            jsonObject = new JSONObject(callback.toString());
            jsonObject = jsonObject.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String resendOtpMessage = "";
        if (jsonObject != null) {
            if (jsonObject.has("success_message")) {
                try {
                    // A JSON null compares equal to null, so {"success_message": null} and "" both
                    // leave the message empty, yet the runnable below is still posted with that
                    // empty text.
                    if (!jsonObject.get("success_message").equals("") && jsonObject.get("success_message") != null && !jsonObject.get("success_message").equals(null)) {
                        resendOtpMessage = jsonObject.get("success_message").toString();
                    }
                } catch (Exception exception) {
                    resendOtpMessage = "";
                }
                new Handler(Looper.getMainLooper()).post(new TaggedRunnable(this, resendOtpMessage, 6));
                if (Build.VERSION.SDK_INT >= 30) {
                    // Remove the cached copy of the uploaded file
                    if (fragment.getContext() != null) {
                        // listFiles covers only direct children of the cache directory and returns
                        // null when the directory can't be read. A file matches only when its name
                        // equals uploadFile's name exactly.
                        File[] listsOfCacheFiles = fragment.getContext().getCacheDir().listFiles();
                        if (listsOfCacheFiles != null) {
                            for (File file : listsOfCacheFiles) {
                                if (file.getName().equals(fragment.uploadFile.getName())) {
                                    boolean deletedStatus = file.delete();
                                    Log.e(fragment.className, deletedStatus + fragment.uploadFile.getName());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getErrorStatus(int status, String error) {
        // This is posted before the status check, so it runs for every error, including the 403
        // logout path.
        new Handler(Looper.getMainLooper()).post(new DeferredActionRunner(this, 0));
        if (status == 403) {
            AppCompatActivity activity = (AppCompatActivity) fragment.hostActivity;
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
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, errorMessage, 6));
                }
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean isNetworkAvailable) {
        if (!isNetworkAvailable) {
            new Handler(Looper.getMainLooper()).post(new DeferredActionRunner(this, 0));
            AppController.getInstance().cancelAllRequests();
        }
    }

    public CacheClearingResponseCallback(StudentCreditOtherDocumentFragment fragment) {
        this.fragment = fragment;
    }
}
