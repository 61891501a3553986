/*
 * Handles the reply to a KYC save from StudentCreditOtherDocumentFragment. Each callback shows the
 * floating action button again and dismisses the loading dialog when it can. Success reloads the
 * education documents. An error reads "raws.error_message" and shows it as a success popup when it
 * is the salary-approval text, or otherwise as an "Oops!" error popup.
 */
package app.credit;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;

import com.nordavex.app.common.AppController;

import org.json.JSONObject;

public final class KycSaveCallback implements ApiRequestCallback {
    public final StudentCreditOtherDocumentFragment fragment;

    @Override
    public void getJsonResponse(JSONObject callback) {
        // The dialog is dismissed only while the fragment is attached to a live activity.
        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }
        if (fragment.fab != null) {
            fragment.fab.show();
        }
        // A null reply skips the reload; any exception from fetchEducationDocuments is caught and
        // printed.
        if (callback != null) {
            try {
                fragment.fetchEducationDocuments();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getErrorStatus(int status, String error) {
        if (fragment.fab != null) {
            fragment.fab.show();
        }
        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(error);
            // A missing "raws" leaves the whole body in jsonObject, so "error_message" is then
            // looked up at the top level.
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
                String approvedMessage = "Your Salary Credit Check has been approved";
                String errorTitle = "Oops!";
                // The match ignores case: an error_message of "your salary credit check has been
                // approved" also gets the success popup.
                if (approvedMessage.equalsIgnoreCase(errorMessage)) {
                    ErrorPopupHelper errorPopupHelper = new ErrorPopupHelper();
                    errorPopupHelper.showSuccess((AppCompatActivity) fragment.hostActivity, errorMessage);
                } else {
                    ErrorPopupHelper errorPopupHelper = new ErrorPopupHelper();
                    // Both popups cast hostActivity to AppCompatActivity, so the host must be one.
                    AppCompatActivity appCompatActivity = (AppCompatActivity) fragment.hostActivity;
                    boolean bool = false;
                    errorPopupHelper.showErrorWithTitle(appCompatActivity, errorMessage, errorTitle, bool);
                }
            }
        }
    }

    @Override
    public void isNetWorkAvailable(boolean isNetworkAvailable) {
        if (fragment.fab != null) {
            fragment.fab.show();
        }
        if (!isNetworkAvailable) {
            // requireActivity throws IllegalStateException if the fragment is detached, unlike the
            // null checks in the other two callbacks.
            if (!fragment.requireActivity().isDestroyed()) {
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog.dismiss();
                }
            }
            // Queued requests are cancelled only when the network is reported unavailable.
            AppController.getInstance().cancelAllRequests();
        }
    }

    public KycSaveCallback(StudentCreditOtherDocumentFragment studentCreditOtherDocumentFragment) {
        this.fragment = studentCreditOtherDocumentFragment;
    }
}
