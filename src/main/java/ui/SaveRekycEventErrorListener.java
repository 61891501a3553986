package ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nordavex.app.rekyc.KycEventReporter;

/**
 * Error side of the rekyc event post. The event is not sent again; the failure is logged under
 * the reporter's tag with the status code and the event codes that were being saved.
 */
public final class SaveRekycEventErrorListener implements Response.ErrorListener {
    public final KycEventReporter reporter;
    public final KycEventReporter.EventCategory eventCategory;
    public final KycEventReporter.DocumentType documentType;
    public final KycEventReporter.SubmitAction submitAction;

    public SaveRekycEventErrorListener(KycEventReporter reporter, KycEventReporter.EventCategory eventCategory,
                                       KycEventReporter.DocumentType documentType, KycEventReporter.SubmitAction submitAction) {
        this.reporter = reporter;
        this.eventCategory = eventCategory;
        this.documentType = documentType;
        this.submitAction = submitAction;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // -1 when no response came back (timeout, no network).
        int statusCode = (error != null && error.networkResponse != null) ? error.networkResponse.statusCode : -1;
        Log.e(reporter.logTag, "saveRekycEvent failed (" + statusCode + "): event_type=" + eventCategory.getValue()
                + " selection_event=" + (documentType != null ? documentType.getValue() : "")
                + " document_event=" + (submitAction != null ? submitAction.getValue() : ""));
    }
}
