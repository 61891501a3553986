/*
 * Volley POST request (method code 1) that sends a JSON object as UTF-8. Success goes to the
 * caller's listener and failures go to a shared error listener.
 */
package com.nordavex.app.rekyc;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.dispatch3.AppColors;
import app.util.ImageCaptureUtils;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public final class JsonPostRequest extends StringRequest {
    public final JSONObject body;


    public JsonPostRequest(String str, Response.Listener<String> listener, final JSONObject body) {
        super(1, str, listener, AppColors.ERROR_LISTENER);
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
        // Only a Content-Type header is sent; unlike EventRequest, no Authorization header is
        // added.
        return ImageCaptureUtils.newMapWithEntry("Content-Type", "application/json; charset=utf-8");
    }
}
