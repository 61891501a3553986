// Stand-in for the consent web-view SDK's ConsentSession (anonymised package com.lanlaria.webviewsdk,
// not in the tree, no artifact serves it): the state of the running consent flow that
// AcquirePermissionsActivity fills in, and the events it pushes to the aggregator's event API.
package com.lanlaria.webviewsdk;

import android.util.Log;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConsentSession {
    public static PushEventsInterface pushEventsInterface;
    public static String organisationId;
    public static boolean isUat;
    public static List<String> consentIds = new ArrayList<>();
    public static String aaId;
    public static ArrayList<String> fipIds = new ArrayList<>();
    /** The last status and message the flow ended with (see updateStatus). */
    public static String status;
    public static String message;

    private ConsentSession() {
    }

    /** Records how the flow ended and pushes the status as an event. */
    public static void updateStatus(String consentStatus, String statusMessage) {
        status = consentStatus;
        message = statusMessage;
        if (consentStatus != null) pushEvent(consentStatus);
    }

    /**
     * Posts the event for the session's consent handles, aggregator, organisation and providers.
     * Nothing is sent before pushEventsInterface is set; a failed post is only logged.
     */
    public static void pushEvent(String eventCode) {
        if (pushEventsInterface == null) return;
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
        PushEventRequest request = new PushEventRequest(consentIds, eventCode, aaId, organisationId, fipIds, timeStamp);
        pushEventsInterface.pushEvent(request, Collections.emptyMap()).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                Log.w("ConsentSession", "Could not push event " + eventCode, t);
            }
        });
    }
}
