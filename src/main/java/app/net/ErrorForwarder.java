/*
 * Volley error listener that hands each failure to ApiClient.deliverError, which turns it into
 * ResultListener.onError with the body text and status code; ApiClient.getJson uses it with mode
 * 0.
 */
package app.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Holds ApiClient + listener and forwards Volley errors to ApiClient.deliverError.
public final class ErrorForwarder implements Response.ErrorListener {
    public final int mode;
    public final ApiClient apiClient;
    public final ApiClient.ResultListener<?> listener;

    public ErrorForwarder(ApiClient apiClient, ApiClient.ResultListener<?> listener, int mode) {
        this.mode = mode;
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override public void onErrorResponse(VolleyError error) {
        // Every mode takes the same path, so mode does not change the outcome.
        switch (mode) {
            case 0:
                apiClient.deliverError(error, listener);
                return;
            default:
                apiClient.deliverError(error, listener);
                return;
        }
    }
}
