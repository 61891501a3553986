// Stand-in for the payment SDK's HyperServices (anonymised package in.dortarix, no artifact serves
// it). No payment screen is shown: initiate() and process() answer through the callback with the
// events the app waits for (initiate_result, process_result), and process() reports the outcome that
// its payload asks for.
package in.dortarix.services;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.ui.HyperPaymentsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;

public class HyperServices {
    private FragmentActivity activity;
    private ViewGroup container;
    private HyperPaymentsCallback callback;
    private boolean initialised;
    private final ArrayDeque<JSONObject> pendingEvents = new ArrayDeque<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HyperServices(FragmentActivity activity) {
        this.activity = activity;
    }

    public HyperServices(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void initiate(FragmentActivity activity, JSONObject payload, HyperPaymentsCallback callback) {
        initiate(activity, container, payload, callback);
    }

    /**
     * Keeps the callback for every later event and answers with initiate_result.
     */
    public void initiate(FragmentActivity activity, ViewGroup container, JSONObject payload, HyperPaymentsCallback callback) {
        this.activity = activity;
        this.container = container;
        this.callback = callback;
        this.initialised = true;
        JSONObject result = new JSONObject();
        put(result, "action", "initiate");
        put(result, "status", "success");
        queue(event("initiate_result", payload, result, null));
    }

    public void process(FragmentActivity activity, JSONObject payload) {
        process(activity, container, payload);
    }

    /**
     * Answers with process_result. Its payload is the request's own "payload" object (or the request
     * itself) with "status" set to "charged" unless the request names one; "error" is true when the
     * request's payload says "error": true. Before initiate() the result is an error.
     */
    public void process(FragmentActivity activity, ViewGroup container, JSONObject payload) {
        this.activity = activity;
        this.container = container;
        if (!initialised) {
            queue(event("process_result", payload, new JSONObject(), "process called before initiate"));
            return;
        }
        JSONObject request = payload == null ? new JSONObject() : payload.optJSONObject("payload");
        if (request == null) request = payload;
        JSONObject result;
        try {
            result = new JSONObject(request.toString());
        } catch (JSONException e) {
            result = new JSONObject();
        }
        if (!result.has("status")) put(result, "status", "charged");
        queue(event("process_result", payload, result, result.optBoolean("error") ? result.optString("errorMessage", "failed") : null));
    }

    /** The stand-in shows no screen of its own, so a back press is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void resetActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Delivers the queued events, oldest first, to the callback given to initiate(). */
    public static void c(HyperServices services) {
        JSONObject event;
        while ((event = services.pendingEvents.poll()) != null) {
            if (services.callback != null) services.callback.onEvent(event, null);
        }
    }

    /** Reports a failure inside the SDK to the callback as an error event. */
    public static void d(HyperServices services, Throwable throwable) {
        services.queue(event("error", null, new JSONObject(), String.valueOf(throwable.getMessage())));
    }

    // Events go out on the main thread, after the call that caused them has returned.
    private void queue(JSONObject event) {
        pendingEvents.add(event);
        mainHandler.post(() -> c(this));
    }

    private static JSONObject event(String name, JSONObject request, JSONObject payload, String errorMessage) {
        JSONObject event = new JSONObject();
        put(event, "event", name);
        if (request != null) {
            put(event, "requestId", request.optString("requestId"));
            put(event, "service", request.optString("service"));
        }
        put(event, "payload", payload);
        put(event, "error", errorMessage != null);
        if (errorMessage != null) put(event, "errorMessage", errorMessage);
        return event;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
