package app.net;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import session.SessionPrefs;

/**
 * POSTs the owner's params form-encoded, with the stored token read through the owner's context.
 */
public final class ParamsStringRequest extends StringRequest {
    public final ApiRequest owner;

    public ParamsStringRequest(ApiRequest owner, String url, Response.ErrorListener errorListener,
                               Response.Listener<String> listener) {
        super(Method.POST, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> header = new HashMap<String, String>();
        header.put("Authorization", SessionPrefs.getInstance(owner.context).getAccessToken());
        return header;
    }

    @Override
    public Map<String, String> getParams() {
        // The live map, so every entry present when Volley builds the body is sent.
        return owner.params;
    }
}
