// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is
// not served by any registry here). Values are the in-app defaults (setDefaultsAsync, an XML defaults resource),
// overridden by the local settings file assets/remote_config.properties once fetchAndActivate has run; the
// "fetch" reads that file and completes at once.
// getString expands each ${name} to System.getProperty(name) (e.g. ${nordavex.server.url}); an unset one stays.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    /** The local file that stands in for the Remote Config server. */
    public static final String SETTINGS_ASSET = "remote_config.properties";
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern PROPERTY = Pattern.compile("\\$\\{([^}]+)}");
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The instance of the default FirebaseApp; throws IllegalStateException while no FirebaseApp exists. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** Replaces the defaults with the entries of an XML resource: <defaultsMap><entry><key/><value/></entry>... */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText().trim();
                    else if (tag.equals("value")) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry")) {
                        if (key != null) parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the local settings file and activates its values. The task is already complete; its result is true
     * when the activated values changed. A missing file activates nothing; an unreadable one fails the task.
     */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = context.getAssets().open(SETTINGS_ASSET)) {
            fetched.load(in);
        } catch (java.io.FileNotFoundException e) {
            Log.d(TAG, "No " + SETTINGS_ASSET + "; in-app defaults stay in effect");
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String name : fetched.stringPropertyNames()) {
            values.put(name, fetched.getProperty(name));
        }
        synchronized (this) {
            boolean changed = !values.equals(activated);
            activated.clear();
            activated.putAll(values);
            return Tasks.forResult(changed);
        }
    }

    /** Activated value, else default, else null (no such parameter). */
    private synchronized String lookup(String key) {
        if (activated.containsKey(key)) return activated.get(key);
        return defaults.get(key);
    }

    public String getString(String key) {
        String value = lookup(key);
        if (value != null) value = PROPERTY.matcher(value).replaceAll(m -> Matcher.quoteReplacement(System.getProperty(m.group(1), m.group())));
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = lookup(key);
        if (value != null) {
            if (TRUE.matcher(value).matches()) return true;
            if (FALSE.matcher(value).matches()) return false;
            Log.w(TAG, "Value '" + value + "' of " + key + " is not a boolean");
        }
        return false;
    }

    public long getLong(String key) {
        String value = lookup(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                Log.w(TAG, "Value '" + value + "' of " + key + " is not a long");
            }
        }
        return 0L;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(getString(key));
    }
}
