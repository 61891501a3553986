/*
 * Acts as both the Volley success and error listener for an ApiRequest screen, writing into that
 * screen's title, extraJson and progressBar fields and reporting through its callback. A success
 * stores the raw text, hides the progress bar and hands a JSONObject to getJsonResponse, along
 * with an isNetWorkAvailable flag. A failure may report an HTTP status or start the screen's
 * TokenFetchTask, and always ends with the progress bar hidden and isNetWorkAvailable(false). The
 * mode set at construction affects only failures.
 */
package app.net;

import android.view.View;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

// Parses the response body into the screen's title/extraJson fields and dispatches to
// callback.getJsonResponse. Sibling to ScreenResponseHandler.
public final class ScreenDataHandler implements Response.ErrorListener,
        Response.Listener<String> {
    public final int mode;

    public final ApiRequest screen;

    public ScreenDataHandler(ApiRequest screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        ApiRequest self = this.screen;
        // The raw text is kept on the screen before parsing, so title holds the body even when it
        // is not JSON.
        self.title = response;
        if (self.progressBar != null)
            self.progressBar.setVisibility(View.GONE);
        // For an empty body, availability is reported true after getJsonResponse; for a non-empty
        // body that parses, it is reported before.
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
                // If parsing fails, as with body "oops", availability is reported false and
                // getJsonResponse still runs with whatever extraJson held before.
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

    @Override
    public void onErrorResponse(VolleyError error) {
        // The modes differ only in how 400 is handled and in which TokenFetchTask argument a 401
        // uses. Any other mode skips status handling altogether.
        switch (mode) {

        case 0:
    {
        ApiRequest self = this.screen;
    NetworkResponse networkResponse = error.networkResponse;
    // With no response or no body, as on a timeout, no status is reported and only the closing
    // steps run.
    if (networkResponse != null) {
        byte[] htmlBodyBytes = networkResponse.data;
        if (htmlBodyBytes != null) {
            String errorData = new String(htmlBodyBytes);
            switch (networkResponse.statusCode) {
                case 400:
                    // Mode 0 passes a 400 body through the screen's getErrorMessage before
                    // reporting, while mode 1 reports the raw body.
                    String jSONMessage = self.getErrorMessage(errorData);
                    self.callback.getErrorStatus(networkResponse.statusCode, jSONMessage);
                    break;
                case 401:
                    // On a 401, mode 0 re-runs TokenFetchTask with "getDatagetOther" and does not
                    // report the status.
                    self.new TokenFetchTask().execute(new String[]{"getDatagetOther"});
                    break;
                default:
                    self.callback.getErrorStatus(networkResponse.statusCode, errorData);
                    break;
            }
        }
    }

    if (self.progressBar != null)
        self.progressBar.setVisibility(View.GONE);
    // Runs after every branch, including a 401 that started TokenFetchTask, so the callback sees
    // false while the token fetch is underway.
    self.callback.isNetWorkAvailable(false);
    }
    break;

        case 1:
    {
        ApiRequest self = this.screen;
    NetworkResponse networkResponse = error.networkResponse;
    if (networkResponse != null) {
        byte[] htmlBodyBytes = networkResponse.data;
        if (htmlBodyBytes != null) {
            String errorData = new String(htmlBodyBytes);
            switch (networkResponse.statusCode) {
                case 400:
                    self.callback.getErrorStatus(networkResponse.statusCode, errorData);
                    break;
                case 401:
                    // On a 401, mode 1 re-runs TokenFetchTask with "getDataOther".
                    self.new TokenFetchTask().execute(new String[]{"getDataOther"});
                    break;
                default:
                    self.callback.getErrorStatus(networkResponse.statusCode, errorData);
                    break;
            }
        }
    }

    if (self.progressBar != null)
        self.progressBar.setVisibility(View.GONE);
    self.callback.isNetWorkAvailable(false);
    }
    break;

        default:
    ApiRequest self = this.screen;
    if (self.progressBar != null)
        self.progressBar.setVisibility(View.GONE);
    self.callback.isNetWorkAvailable(false);
    break;
        }
    }
}
