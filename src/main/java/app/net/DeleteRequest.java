/*
 * Volley DELETE to a caller-given URL whose only override is the auth header map from
 * ApiClient.authHeaders, so no Content-Type or body is added; the reply reaches the listener as a
 * string.
 */
package app.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

// Minimal DELETE with auth headers.
public final class DeleteRequest extends StringRequest {
    public final ApiClient apiClient;

    public DeleteRequest(ApiClient apiClient, String url,
                          Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.DELETE, url, listener, errorListener);
        this.apiClient = apiClient;
    }

    @Override public Map<String, String> getHeaders() throws AuthFailureError {
        return ApiClient.authHeaders(apiClient);
    }
}
