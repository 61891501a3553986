package json2;

import android.util.Log;

/**
 * The uploaded-files adapters' row analytics: each created row view records one event. The call
 * carries no name or context, so the event goes to the log under this class's tag.
 */
public final class Analytics {

    private static final String TAG = "Analytics";

    public void track() {
        Log.d(TAG, "uploaded file row view created");
    }
}
