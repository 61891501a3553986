/*
 * Serves as both the success listener and the error listener of a Volley request for an
 * ApiRequest, so a single instance can fill both roles. An error that carries response data is
 * reported with its status, except 401, which starts the owner's TokenFetchTask. Every error then
 * hides the progress bar and reports isNetWorkAvailable(false). A success stores the String
 * response in owner.title, parses it into owner.extraJson and passes it to getJsonResponse.
 */
package app.net;

import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class VolleyErrorListener implements Response.Listener, Response.ErrorListener {
    public final ApiRequest owner;

    @Override
    public final void onErrorResponse(final VolleyError error) {
        // Volley leaves networkResponse null when no response arrived, such as on a timeout or a
        // lost connection. Then no status is reported, only the steps after this block.
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null) {
            byte[] data = networkResponse.data;
            if (data != null) {
                // The bytes are decoded with the platform default charset, which on Android is
                // UTF-8.
                String body = new String(data);
                int statusCode = networkResponse.statusCode;
                if (statusCode != 400) {
                    if (statusCode != 401) {
                        this.owner.callback.getErrorStatus(statusCode, body);
                    } else {
                        // A fixed string is passed rather than a url, because this listener stores
                        // none.
                        this.owner.new TokenFetchTask().execute(new String[]{"getDataOther"});
                    }
                } else {
                    this.owner.callback.getErrorStatus(statusCode, body);
                }
            }
        }
        View progressBar = this.owner.progressBar;
        if (progressBar != null) {
            // Volley delivers listener calls on the main thread by default, so the view is changed
            // directly without post.
            progressBar.setVisibility(View.GONE);
        }
        // Reached on every error, including a 401 and errors that carry no response data.
        this.owner.callback.isNetWorkAvailable(false);
    }

    @Override
    public final void onResponse(Object o) {
        // The listener is raw, so the result is cast. A response that is not a String fails with
        // ClassCastException.
        this.owner.title = (String) o;
        View progressBar = this.owner.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!this.owner.title.equals("") && this.owner.title != null) {
            try {
                // If parsing fails, the network is reported unavailable and getJsonResponse is
                // not called.
                owner.extraJson = new JSONObject(owner.title);
                // A body that parses sends isNetWorkAvailable(true) before getJsonResponse. An
                // empty body, below, sends it after.
                owner.callback.isNetWorkAvailable(true);
            } catch (Exception e) {
                owner.callback.isNetWorkAvailable(false);
                e.printStackTrace();
                return;
            }
            try {
                owner.callback.getJsonResponse(owner.extraJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                owner.extraJson = new JSONObject();
            } catch (Exception e) {
                owner.callback.isNetWorkAvailable(false);
                e.printStackTrace();
            }
            try {
                owner.callback.getJsonResponse(owner.extraJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            owner.callback.isNetWorkAvailable(true);
        }
    }

    public VolleyErrorListener(ApiRequest owner){
        this.owner = owner;
    }
}
