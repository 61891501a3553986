/*
 * Handles the server reply to the WhatsApp-number check sent from
 * WhatsAppNumberFragment.checkWhatsappNo, reading and writing that fragment's public fields
 * directly. A reply whose raws object holds success_message stores the number in the form data and
 * in the first PersonalInfoRealm row, logs analytics and moves the activity to its next step.
 * Error replies are parsed for an error_message that is then posted to the main thread.
 */
package app.listeners2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;
import com.nordavex.app.student.personal.PersonalInfoMainActivity;

import org.json.JSONObject;

import app.analytics2.AnalyticsEventTracker;
import app.analytics2.OnboardingEvents;
import app.net.ApiRequestCallback;
import app.utils.ToolsKt;
import app.clicklisteners.DispatchRunnable;

public final class WhatsAppCheckCallback implements ApiRequestCallback {
    public final WhatsAppNumberFragment whatsAppNumberFragment;

    @Override
    public void getJsonResponse(JSONObject json) {
        if (whatsAppNumberFragment.progressDialog != null) {
            whatsAppNumberFragment.progressDialog.dismiss();
        }
        try {
            // A missing raws object throws JSONException, caught below, so nothing is saved.
            JSONObject raws = json.getJSONObject("raws");
            if (raws.has("success_message")) {
                whatsAppNumberFragment.studentFormData.setWhatsappNumber(whatsAppNumberFragment.mobileNumberEdit.getText().toString());
                whatsAppNumberFragment.bundle = new Bundle();
                whatsAppNumberFragment.bundle.putSerializable("personalData", whatsAppNumberFragment.studentFormData);
                OnboardingEvents.trackPageVisited(whatsAppNumberFragment.context, "Personal Info Section 2", whatsAppNumberFragment.professionTypeId);
                if (!whatsAppNumberFragment.isOTPVerified) {
                    AnalyticsEventTracker.INSTANCE.trackAlternateNumberVerificationSkipped(whatsAppNumberFragment.context, "Alternate number verification onboarding", whatsAppNumberFragment.sessionManager.getLoginData().getFkProfessionTypeId());
                    AnalyticsEventTracker.INSTANCE.trackAlternateVerificationStatus(whatsAppNumberFragment.context, "Unverified");
                }
                // The row update runs in one transaction, and the catch cancels it if anything
                // before commit throws, so the Realm is not left mid-transaction.
                whatsAppNumberFragment.realm.beginTransaction();
                // Only the first row is written; with no rows the transaction commits empty.
                // Status no and page number 2 mark this page as answered.
                if (whatsAppNumberFragment.personalInfoRealmRealmResults.size() > 0) {
                    if (whatsAppNumberFragment.personalInfoRealmRealmResults.get(0) != null) {
                        whatsAppNumberFragment.personalInfoRealmRealmResults.get(0).setWhatsappstatus("no");
                        whatsAppNumberFragment.personalInfoRealmRealmResults.get(0).setWhatsappNumber(whatsAppNumberFragment.mobileNumberEdit.getText().toString());
                        whatsAppNumberFragment.personalInfoRealmRealmResults.get(0).setPageno(2);
                    }
                }
                // The Realm instance stays open for the page; WhatsAppNumberFragment closes it in onDestroyView.
                whatsAppNumberFragment.realm.commitTransaction();
                ((PersonalInfoMainActivity) whatsAppNumberFragment.context).handleNextStep(true, whatsAppNumberFragment.bundle);
            }
        } catch (Exception e) {
            // Each check is needed because the exception may come before beginTransaction, or
            // after onDestroyView closed the Realm.
            if (whatsAppNumberFragment.realm != null && !whatsAppNumberFragment.realm.isClosed() && whatsAppNumberFragment.realm.isInTransaction()) {
                whatsAppNumberFragment.realm.cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void isNetWorkAvailable(boolean isNetAvailable) {
        // When offline, the dialog is closed and AppController.cancelAllRequests drops the pending
        // request.
        if (!isNetAvailable) {
            if (whatsAppNumberFragment.progressDialog != null) {
                whatsAppNumberFragment.progressDialog.dismiss();
            }
            AppController.getInstance().cancelAllRequests();
        }
    }

    @Override
    public void getErrorStatus(int RESP_CODE, String result) {
        String error_message = "";
        // 403 goes straight to showFragmentError without reading the body.
        if (RESP_CODE == 403) {
            ToolsKt.showFragmentError(this.whatsAppNumberFragment, RESP_CODE, "");
        } else {
            if (whatsAppNumberFragment.progressDialog != null) {
                whatsAppNumberFragment.progressDialog.dismiss();
            }
            try {
                JSONObject jSONObject = new JSONObject(result).getJSONObject("raws");
                // A body without error_message ends here and no message is dispatched.
                if (!jSONObject.has("error_message")) {
                    return;
                }
                try {
                    // The message stays empty unless the value is non-empty and not JSON null; any
                    // exception here also leaves it empty.
                    if (!jSONObject.get("error_message").equals("") && jSONObject.get("error_message") != null && !jSONObject.get("error_message").equals(null)) {
                        error_message = jSONObject.get("error_message").toString();
                    }
                } catch (Exception e3) {
                }
                // Posted to the main looper so it is handled on the UI thread, whichever thread
                // delivers this callback.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, error_message, 11));
            } catch (Exception e3) {
                e3.printStackTrace();
                // A body that is not JSON or lacks a raws object is reported as PARSING_ERROR.
                ToolsKt.showFragmentError(this.whatsAppNumberFragment, RESP_CODE, "PARSING_ERROR");
            }
        }
    }

    public WhatsAppCheckCallback(WhatsAppNumberFragment whatsAppNumberFragment) {
        this.whatsAppNumberFragment = whatsAppNumberFragment;
    }
}
