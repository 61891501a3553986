// Stand-in for the payment SDK's LogPusher (anonymised package in.dortarix, no artifact serves it):
// keeps the log entries the SDK pushes, so they can be read back with pushed(), instead of uploading
// them.
package in.dortarix.hypersdk.analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogPusher {
    private static final List<String> pushed = Collections.synchronizedList(new ArrayList<>());

    public static List<String> pushed() {
        return new ArrayList<>(pushed);
    }

    public static void a(JSONObject log) {
        if (log != null) pushed.add(log.toString());
    }

    public static void c(String log) {
        if (log != null) pushed.add(log);
    }
}
