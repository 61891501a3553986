// Stand-in for the payment SDK's SdkTracker (anonymised package in.dortarix, no artifact serves it).
// the SDK's own event tracking: each static entry point (a step the SDK's lambdas run) records what
// it was given, and the records can be read back with entries().
package in.dortarix.hypersdk.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SdkTracker {
    private static final List<JSONObject> globalEntries = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> entries = Collections.synchronizedList(new ArrayList<>());

    /** What this tracker recorded, oldest first. */
    public List<JSONObject> entries() {
        return new ArrayList<>(entries);
    }

    /** What the static entry points without a tracker recorded, oldest first. */
    public static List<JSONObject> globalEntries() {
        return new ArrayList<>(globalEntries);
    }

    private static JSONObject entry(String step, Object... values) {
        JSONObject entry = new JSONObject();
        JSONArray array = new JSONArray();
        for (Object value : values) array.put(value == null ? JSONObject.NULL : value);
        try {
            entry.put("step", step);
            entry.put("values", array);
            entry.put("at", System.currentTimeMillis());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return entry;
    }

    private static void record(SdkTracker tracker, String step, Object... values) {
        (tracker == null ? globalEntries : tracker.entries).add(entry(step, values));
    }

    public static void d(String value) {
        record(null, "d", value);
    }

    public static void g(SdkTracker tracker, String value) {
        record(tracker, "g", value);
    }

    public static void h(SdkTracker tracker, JSONObject value) {
        record(tracker, "h", value);
    }

    public static void l(String first, String second, String third, String fourth, Object value) {
        record(null, "l", first, second, third, fourth, value);
    }

    public static void m(SdkTracker tracker, String first, String second, String third, String fourth, Object value) {
        record(tracker, "m", first, second, third, fourth, value);
    }

    public static void n(SdkTracker tracker, String first, String second, String third, String fourth, Object value) {
        record(tracker, "n", first, second, third, fourth, value);
    }

    public static void p(SdkTracker tracker, String first, String second, String third, Object value) {
        record(tracker, "p", first, second, third, value);
    }
}
