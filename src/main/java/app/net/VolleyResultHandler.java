/*
 * Acts as both the success listener and the error listener for a Volley request on an ApiRequest,
 * with mode choosing how errors are handled. In onErrorResponse, mode 3 reports the raw body for
 * every status except 401. Any other mode passes a 400 body through owner.getErrorMessage and
 * reports its return value. The two branches also hand different fixed strings to TokenFetchTask
 * on a 401. onResponse runs the same steps for every mode: store the String in owner.title, parse
 * it into owner.extraJson and call getJsonResponse. Both methods hide the progress bar directly,
 * because Volley delivers on the main thread.
 */
package app.net;

import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class VolleyResultHandler implements Response.Listener, Response.ErrorListener{
    /**
     * Only onErrorResponse matches 3, and only onResponse matches 0 and 1. Any other value takes
     * the default case of whichever method runs; for example, mode 3 takes the default case of
     * onResponse.
     */
    public final int mode;
    public final ApiRequest owner;

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch(this.mode){
            case 3: {
                // Null when Volley got no response, for example on a timeout. Then only the
                // progress bar and isNetWorkAvailable(false) steps below run.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    byte[] data = networkResponse.data;
                    if (data != null) {
                        // The bytes are decoded with the platform default charset, which is UTF-8
                        // on Android.
                        String body = new String(data);
                        int statusCode = networkResponse.statusCode;
                        // In this mode 400 gets no special treatment. A 400 with body
                        // {"error":"x"} is reported as getErrorStatus(400, that body).
                        if (statusCode == 401) {
                            owner.new TokenFetchTask().execute(new String[]{"getDataOther"});
                        } else {
                            owner.callback.getErrorStatus(statusCode, body);
                        }
                    }
                }
                View progressBar = owner.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Every error in this mode ends here, including a 401 that started TokenFetchTask
                // and errors with no response data.
                owner.callback.isNetWorkAvailable(false);
                break;
            }
            default: {
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    byte[] data = networkResponse.data;
                    if (data != null) {
                        String body = new String(data);
                        int statusCode = networkResponse.statusCode;
                        if (statusCode != 400) {
                            if (statusCode != 401) {
                                owner.callback.getErrorStatus(statusCode, body);
                            } else {
                                // The argument differs from the one used in the mode 3 branch.
                                owner.new TokenFetchTask().execute(new String[]{"getDatagetOther"});
                            }
                        } else {
                            // Unlike mode 3, the callback receives what getErrorMessage returns
                            // for the body, not the body text.
                            String message = owner.getErrorMessage(body);
                            owner.callback.getErrorStatus(networkResponse.statusCode, message);
                        }
                    }
                }
                View progressBar = owner.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // As in mode 3, this is reached on every error.
                owner.callback.isNetWorkAvailable(false);
            }
        }
    }

    @Override
    public final void onResponse(Object response) {
        switch(this.mode){
            case 0: {
                // The response must be a non-null String. Any other type fails the cast, and null
                // fails at equals below.
                owner.title = (String) response;
                View progressBar = owner.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Empty text gives an empty JSONObject. The callback gets getJsonResponse({})
                // first and isNetWorkAvailable(true) after, the reverse of the order used when the
                // text parses.
                if (owner.title.equals("")) {
                    try {
                        owner.extraJson = new JSONObject();
                    } catch (Exception e) {
                        owner.callback.isNetWorkAvailable(false);
                        e.printStackTrace();
                    }
                    try {
                        // getJsonResponse declares JSONException. One thrown by the callback is
                        // printed, and isNetWorkAvailable(true) still follows.
                        owner.callback.getJsonResponse(owner.extraJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    owner.callback.isNetWorkAvailable(true);
                } else {
                    try {
                        // true is reported only if parsing succeeds. On failure, false is reported
                        // and getJsonResponse is not called.
                        owner.extraJson = new JSONObject(owner.title);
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
                }
                break;
            }
            // Mode 1 runs the same steps as mode 0 here and also takes the default branch in
            // onErrorResponse, so the two modes behave the same.
            case 1: {
                owner.title = (String) response;
                View progressBar = owner.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (owner.title.equals("")) {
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
                } else {
                    try {
                        owner.extraJson = new JSONObject(owner.title);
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
                }
                break;
            }
            // Every other mode, 3 included, runs these same steps, so mode has no effect on
            // success handling.
            default: {
                owner.title = (String) response;
                View progressBar = owner.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (owner.title.equals("")) {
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
                } else {
                    try {
                        // Text that is valid JSON but not an object, such as "[1,2]", makes
                        // JSONObject throw. False is then reported and getJsonResponse is skipped.
                        owner.extraJson = new JSONObject(owner.title);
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
                }
            }
        }
    }

    /**
     * Arguments come as owner then mode, the reverse of the field order.
     */
    public VolleyResultHandler(ApiRequest owner, int mode){
        this.mode = mode;
        this.owner = owner;
    }
}
