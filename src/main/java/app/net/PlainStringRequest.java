package app.net;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/**
 * POSTs the owner's JSON body as it is, with no Authorization header and no form parameters.
 */
public final class PlainStringRequest extends StringRequest {
    public final ApiRequest owner;

    public PlainStringRequest(ApiRequest owner, String url, Response.ErrorListener errorListener,
                              Response.Listener<String> listener) {
        super(Method.POST, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public byte[] getBody() {
        // The body is serialised when Volley sends the request, not when it is queued.
        return owner.body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
