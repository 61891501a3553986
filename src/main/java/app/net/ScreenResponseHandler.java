/*
 * Volley success and error listener for an ApiRequest screen, filling its title, extraJson and
 * progressBar fields and reporting through its callback. Successes are handled the same way for
 * every mode, matching ScreenDataHandler: store the raw text, hide the progress bar, parse to a
 * JSONObject and call getJsonResponse with an isNetWorkAvailable flag. Failures ignore mode
 * entirely: 400 goes through getErrorMessage, 401 starts TokenFetchTask with "getData", other
 * statuses report the raw body. Every failure ends with isNetWorkAvailable(false).
 */
package app.net;

import android.view.View;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

// Parses the response body into the screen's JSON field and dispatches to callback.getJsonResponse;
// on 401 it re-runs the screen's refresh task.
public final class ScreenResponseHandler
        implements Response.ErrorListener, Response.Listener<String> {
    public final int mode;

    public final ApiRequest screen;

    public ScreenResponseHandler(ApiRequest screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        // Mode 1 and every other mode run identical code.
        switch (mode) {
        case 1:
    {
        ApiRequest self = this.screen;
        self.title = response;
        if (self.progressBar != null)
            self.progressBar.setVisibility(View.GONE);
        if (self.title.equals("")) {
            try {
                // An empty body yields an empty JSONObject. The callback sees that object,
                // then true.
                self.extraJson = new JSONObject();
            } catch (Exception e) {
                self.callback.isNetWorkAvailable(false);
                e.printStackTrace();
            }
            try {
                self.callback.getJsonResponse(self.extraJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            self.callback.isNetWorkAvailable(true);
        } else {
            try {
                // A parse failure reports false and then still calls getJsonResponse with the
                // previous extraJson.
                self.extraJson = new JSONObject(self.title);
                self.callback.isNetWorkAvailable(true);
            } catch (Exception e) {
                self.callback.isNetWorkAvailable(false);
                e.printStackTrace();
            }
            try {
                self.callback.getJsonResponse(self.extraJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    break;

        default:
    {
        ApiRequest self = this.screen;
        self.title = response;
        if (self.progressBar != null)
            self.progressBar.setVisibility(View.GONE);
        if (self.title.equals("")) {
            try {
                self.extraJson = new JSONObject();
            } catch (Exception e) {
                self.callback.isNetWorkAvailable(false);
                e.printStackTrace();
            }
            try {
                self.callback.getJsonResponse(self.extraJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            self.callback.isNetWorkAvailable(true);
        } else {
            try {
                self.extraJson = new JSONObject(self.title);
                self.callback.isNetWorkAvailable(true);
            } catch (Exception e) {
                self.callback.isNetWorkAvailable(false);
                e.printStackTrace();
            }
            try {
                self.callback.getJsonResponse(self.extraJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    break;
        }
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        ApiRequest self = this.screen;
    NetworkResponse networkResponse = error.networkResponse;
    // No response at all, such as a timeout, skips status reporting and goes straight to hiding
    // the progress bar.
    if (networkResponse != null) {
        // Decoded with the platform default charset, so a 500 with body err reaches
        // getErrorStatus(500, "err").
        String errorData = new String(networkResponse.data);
        int statusCode = networkResponse.statusCode;
        switch (statusCode) {
            case 400:
                String jSONMessage = self.getErrorMessage(new String(networkResponse.data));
                self.callback.getErrorStatus(networkResponse.statusCode, jSONMessage);
                break;
            case 401:
                // A 401 re-runs TokenFetchTask with "getData" instead of reporting a status.
                self.new TokenFetchTask().execute(new String[]{"getData"});
                break;
            default:
                self.callback.getErrorStatus(statusCode, errorData);
                break;
        }
    }
    if (self.progressBar != null)
        self.progressBar.setVisibility(View.GONE);
    // Reported false after every failure, including a 401 whose TokenFetchTask has just been
    // started.
    self.callback.isNetWorkAvailable(false);
    }
}
