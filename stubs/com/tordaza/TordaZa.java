// Stand-in for the TordaZa session-recording SDK's entry point com.tordaza.TordaZa (no registry serves it). It
// records no screen: it keeps the session state and everything logged to it in memory so it can be read back.
package com.tordaza;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TordaZa {
    private static final String TAG = "TordaZa";

    /** One thing logged during a session. */
    public static final class Entry {
        public enum Kind { EVENT, MESSAGE, SCREEN, TIMER }

        public final Kind kind;
        public final String name;
        /** Event properties; for a TIMER the single entry "duration_ms". */
        public final Map<String, Object> properties;
        public final long timeMillis;

        Entry(Kind kind, String name, Map<String, Object> properties) {
            this.kind = kind;
            this.name = name;
            this.properties = properties;
            this.timeMillis = System.currentTimeMillis();
        }
    }

    private static String projectKey;
    private static boolean started;
    private static boolean paused;
    private static String userIdentifier;
    private static final Map<String, Object> userProperties = new LinkedHashMap<>();
    private static final Map<String, Long> timerStarts = new HashMap<>();
    private static final List<Entry> entries = new ArrayList<>();

    private TordaZa() {
    }

    /** Starts a session for the project key; a blank key starts nothing. */
    public static synchronized void startRecording(Context context, String key) {
        if (key == null || key.trim().isEmpty()) {
            Log.w(TAG, "startRecording: no project key, not recording");
            return;
        }
        projectKey = key;
        started = true;
        paused = false;
    }

    public static synchronized void pauseRecording() {
        paused = true;
    }

    /** Resumes a started session; does nothing before startRecording. */
    public static synchronized void resumeRecording() {
        paused = false;
    }

    public static synchronized boolean isRecording() {
        return started && !paused;
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setUserProperties(Map<String, ?> properties) {
        if (properties != null) userProperties.putAll(properties);
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
        add(Entry.Kind.EVENT, eventName, properties == null ? new LinkedHashMap<>() : new LinkedHashMap<String, Object>(properties));
    }

    public static void logMessage(String message) {
        add(Entry.Kind.MESSAGE, message, new LinkedHashMap<>());
    }

    public static void startScreen(String screenName) {
        add(Entry.Kind.SCREEN, screenName, new LinkedHashMap<>());
    }

    /** Starts (or restarts) the named timer; endTimer logs how long it ran. */
    public static synchronized void startTimer(String timerName) {
        if (timerName != null && isRecording()) timerStarts.put(timerName, SystemClock.elapsedRealtime());
    }

    /** Logs the named timer's duration; a timer that was never started is ignored. */
    public static synchronized void endTimer(String timerName) {
        Long start = timerStarts.remove(timerName);
        if (start == null) return;
        Map<String, Object> duration = new LinkedHashMap<>();
        duration.put("duration_ms", SystemClock.elapsedRealtime() - start);
        add(Entry.Kind.TIMER, timerName, duration);
    }

    /** Kept only while recording; a null name is ignored. */
    private static synchronized void add(Entry.Kind kind, String name, Map<String, Object> properties) {
        if (name == null || !isRecording()) return;
        entries.add(new Entry(kind, name, properties));
    }

    public static synchronized List<Entry> getEntries() {
        return new ArrayList<>(entries);
    }

    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    public static synchronized Map<String, Object> getUserProperties() {
        return new LinkedHashMap<>(userProperties);
    }

    public static synchronized String getProjectKey() {
        return projectKey;
    }
}
