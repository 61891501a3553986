/*
 * Volley error listener used by ApiClient.postJson with mode 1 and by CreditCheckSectionSubmitter
 * with mode 0. Both modes end in ApiClient.deliverError, so the ResultListener sees the same
 * onError either way.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Forwards Volley errors to ApiClient.deliverError; mode 0 logs the error first.
public final class LoggingErrorListener implements Response.ErrorListener {
    public final int mode;
    public final ApiClient apiClient;
    public final ApiClient.ResultListener<?> listener;

    public LoggingErrorListener(ApiClient apiClient, ApiClient.ResultListener<?> listener, int mode) {
        this.mode = mode;
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override public void onErrorResponse(VolleyError volleyError) {
        switch (mode) {
            case 0:
                // The log carries only VolleyError.toString(), not the response body.
                Log.d("Volley Error - ", volleyError.toString());
                apiClient.deliverError(volleyError, listener);
                return;
            default:
                apiClient.deliverError(volleyError, listener);
                return;
        }
    }
}
