/*
 * Reports re-KYC user events to the server's kyc/saveRekycEvent endpoint. The constructor captures
 * the pass key, user id and access token from the session once. postEvent builds a JSON body from
 * those values plus short codes from the three nested enums, then queues an EventRequest. That
 * request reads accessToken again from this object when it builds its headers.
 */
package com.nordavex.app.rekyc;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import session.SessionPrefs;

import ui.SaveRekycEventErrorListener;

public final class KycEventReporter {
    public final String logTag = KycEventReporter.class.getSimpleName();

    public final String passKey;
    public final String userId;
    /**
     * Not final, because EventRequest reads it at header time; a value assigned here is used by
     * requests not yet sent.
     */
    public String accessToken;
    public final Activity activity;

    /**
     * Codes sent as event_type: S for a selection event and D for a document event.
     */
    public enum EventCategory {
        SELECTION("S"),
        DOCUMENT("D");

        private final String value;

        EventCategory(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Codes sent in the selection_event field.
     */
    public enum DocumentType {
        PAN("P"),
        VOTER("V"),
        PASSPORT("PS"),
        LICENSE("D");

        private final String value;

        DocumentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Codes sent in the document_event field.
     */
    public enum SubmitAction {
        SUBMIT_LATER("SL"),
        SUBMIT("SM"),
        OTHER_KYC("CK");


        private final String value;

        SubmitAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }


    /**
     * The session is read only here, so later changes in stored login data are not picked up.
     */
    public KycEventReporter(Activity activity) {
        SessionPrefs session = SessionPrefs.getInstance(activity);
        this.passKey = session.getLoginData().getPasskey();
        this.userId = session.getLoginData().getUserId();
        this.accessToken = SessionPrefs.getInstance(activity).getAccessToken();
        this.activity = activity;
    }

    public void postEvent(@NonNull EventCategory eventCategory, DocumentType documentType, SubmitAction submitAction) {

        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "kyc/saveRekycEvent");
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("pass_key", this.passKey);
            eventData.put("user_id", this.userId);
            eventData.put("event_type", eventCategory.getValue());
            // A null document type or submit action is sent as an empty string rather than being
            // left out.
            eventData.put("selection_event", (documentType != null) ? documentType.getValue() : "");
            eventData.put("document_event", (submitAction != null) ? submitAction.getValue() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The error listener receives this reporter and the same three event arguments.
        Request eventRequest = new EventRequest(this, url, new SaveRekycEventErrorListener(this, eventCategory, documentType, submitAction), eventData);
        // Volley grows the timeout by itself times the multiplier on each retry, so with
        // multiplier 1 the 125000 ms first attempt becomes 250000 ms on the next.
        eventRequest.setRetryPolicy(new DefaultRetryPolicy(125000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        // Queued with logTag, the class's simple name, as its tag.
        AppController.getInstance().addRequest(eventRequest, logTag);

    }

}
