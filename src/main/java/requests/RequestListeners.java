package requests;

import android.util.Log;

import com.android.volley.Response;

/**
 * Volley listeners shared by requests whose success body the sender does not use.
 */
public final class RequestListeners {
    /**
     * Only logs the body: the sender (e.g. the rekyc event post) waits for nothing.
     */
    public static final Response.Listener<String> RESPONSE_LISTENER =
            response -> Log.d("RequestListeners", String.valueOf(response));

    private RequestListeners() {
    }
}
