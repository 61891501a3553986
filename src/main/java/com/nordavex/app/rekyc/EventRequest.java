/*
 * Volley string request that POSTs a JSON object (method code 1 is Volley's POST) encoded as
 * UTF-8. Success goes to a shared response listener and failures go to the supplied error
 * listener. The Authorization header comes from the reporter that created the request.
 */
package com.nordavex.app.rekyc;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import requests.RequestListeners;

public final class EventRequest extends StringRequest {
    public final JSONObject body;
    public final KycEventReporter reporter;

    public EventRequest(KycEventReporter reporter, String url, Response.ErrorListener errorListener, JSONObject body) {
        super(1, url, RequestListeners.RESPONSE_LISTENER, errorListener);
        this.reporter = reporter;
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The token is read when headers are built, not at construction, so reassigning
        // accessToken on the reporter changes what a pending request sends.
        headers.put("Authorization", reporter.accessToken);
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }
}
