/*
 * Handles the reply to a KYC fetch made from the marksheet screen. A success reply is checked for
 * raws.success_message and an error reply for raws.error_message; each is read into a local string
 * only when present, non-empty and not JSON null. On an error or a lost network, the fragment's
 * loader is dismissed. A 403 or an unparseable error body opens the fragment error screen, and a
 * lost network also cancels all queued requests.
 */
package app.credit;

import android.os.Handler;
import android.os.Looper;

import app.net.ApiRequestCallback;
import app.utils.ToolsKt;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

public final class FetchKycCallback implements ApiRequestCallback {

    public final StudentMarksheetFragment fragment;


    public FetchKycCallback(StudentMarksheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getJsonResponse(JSONObject jsonObject) {
        JSONObject raws = null;
        try {
            // Parsing the text again gives a new object; a missing raws key throws and leaves raws
            // null, so nothing further runs.
            JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
            raws = jsonObject1.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (raws != null) {


            if (raws.has("success_message")) {
                String message = "";
                try {
                    // get cannot fail here because has passed first; the equals(null) test filters
                    // out JSON null, because org.json's JSONObject.NULL equals null.
                    if (!raws.get("success_message").equals("") && raws.get("success_message") != null && !raws.get("success_message").equals(null)) {
                        message = raws.get("success_message").toString();
                    }
                } catch (Exception ignored) {


                }
                new Handler(Looper.getMainLooper()).post(() -> {

                });

            }
        }
    }

    @Override
    public void getErrorStatus(int statusCode, String responseMessage) {
        // The loader is dismissed before any branch runs, so it closes for every error status.
        if (fragment.loader != null)
            fragment.loader.dismiss();
        if (statusCode == 403) {
            ToolsKt.showFragmentError(fragment, statusCode, "");
        } else {
            JSONObject raws = null;
            try {
                JSONObject jsonObject = new JSONObject(responseMessage);
                raws = jsonObject.getJSONObject("raws");

            } catch (Exception e) {
                e.printStackTrace();
                // Only an unparseable body shows the PARSING_ERROR screen; raws then stays null
                // and the message step is skipped.
                String error_type = "PARSING_ERROR";
                ToolsKt.showFragmentError(fragment, statusCode, error_type);
            }
            if (raws != null) {

                if (raws.has("error_message")) {
                    String message = "";
                    try {
                        if (!raws.get("error_message").equals("") && raws.get("error_message") != null && !raws.get("error_message").equals(null)) {
                            message = raws.get("error_message").toString();

                        }


                    } catch (Exception ignored) {

                    }
                    new Handler(Looper.getMainLooper()).post(() -> {


                    });

                }

            }


        }

    }

    @Override
    public void isNetWorkAvailable(boolean isNetWorkAvailable) {
        if (!isNetWorkAvailable) {
            if (fragment.loader != null)
                fragment.loader.dismiss();
            AppController.getInstance().cancelAllRequests();
        }
    }
}
