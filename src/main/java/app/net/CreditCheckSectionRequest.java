/*
 * Volley POST of a JSON string to the salaried credit_check_section endpoint, carrying the bearer
 * header from ApiClient.authHeaders and a JSON Content-Type. CreditCheckSectionSubmitter builds
 * the body and supplies both listeners.
 */
package app.net;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.nordavex.app.network.apicall.Constant;

import java.util.Map;

// JSON-string POST to the credit_check_section endpoint.
public final class CreditCheckSectionRequest extends StringRequest {
    public final ApiClient apiClient;
    public final String body;

    public CreditCheckSectionRequest(ApiClient apiClient, Response.Listener<String> listener,
                       Response.ErrorListener errorListener, String body) {
        super(Method.POST,
                Constant.BASE_URL + "salaried/v1/profile/credit_check_section",
                listener, errorListener);
        this.apiClient = apiClient;
        this.body = body;
    }

    @Override public Map<String, String> getHeaders() {
        Map<String, String> headers = ApiClient.authHeaders(apiClient);
        headers.put("Content-Type", "application/json; charset=utf-8");
        // Logs only the header names, never their values.
        Log.d("Volley Headers - ", headers.keySet().toString());
        return headers;
    }

    @Override public byte[] getBody() throws AuthFailureError {
        // A null body falls back to Volley's default body from getParams(), which this class does
        // not override.
        return body != null ? body.getBytes() : super.getBody();
    }

    @Override public String getBodyContentType() {
        return "application/json";
    }
}
