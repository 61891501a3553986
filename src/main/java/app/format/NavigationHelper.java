package app.format;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Reads remote flags for navigation decisions.
 */
public final class NavigationHelper {

    /**
     * The flag under key in the fetched remote config, or its default when it was never fetched.
     * expression names the RemoteConfig property the flag stands for and is not read.
     */
    public static boolean getBoolean(FirebaseRemoteConfig config, String key, String expression) {
        return config.getBoolean(key);
    }
}
