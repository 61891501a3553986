// Stand-in for the payment SDK's LogSessioniser (anonymised package in.dortarix, no artifact serves
// it): stamps a log entry with the session it belongs to.
package in.dortarix.hypersdk.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class LogSessioniser {
    public static void d(JSONObject log, String sessionId) {
        try {
            log.put("session_id", sessionId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
