/*
 * Volley POST of a caller-supplied JSON string to BASE_URL + "appdata/upload", with the bearer
 * header from ApiClient.authHeaders plus a JSON Content-Type. ApiClient.uploadAppData builds it
 * with a RequestFuture as both listeners.
 */
package app.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.nordavex.app.network.apicall.Constant;

import java.util.Map;

// JSON-body POST to the app-data upload endpoint.
public final class AppDataUploadRequest extends StringRequest {
    public final ApiClient apiClient;
    public final String body;

    public AppDataUploadRequest(ApiClient apiClient, Response.Listener<String> listener,
                         Response.ErrorListener errorListener, String body) {
        super(Method.POST, Constant.BASE_URL + "appdata/upload",
                listener, errorListener);
        this.apiClient = apiClient;
        this.body = body;
    }

    @Override public Map<String, String> getHeaders() {
        Map<String, String> headers = ApiClient.authHeaders(apiClient);
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }

    @Override public byte[] getBody() throws AuthFailureError {
        // A null body falls back to Volley's params-based default; otherwise the string's bytes in
        // the platform default charset are sent.
        return body != null ? body.getBytes() : super.getBody();
    }

    @Override public String getBodyContentType() {
        return "application/json";
    }
}
