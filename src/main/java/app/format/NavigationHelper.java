package app.format;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Reads remote flags for navigation decisions and navigates between destinations.
 */
public final class NavigationHelper {

    /**
     * The flag under key in the fetched remote config, or its default when it was never fetched.
     * expression names the RemoteConfig property the flag stands for and is not read.
     */
    public static boolean getBoolean(FirebaseRemoteConfig config, String key, String expression) {
        return config.getBoolean(key);
    }

    /**
     * Navigates the NavController that owns navView to destination id, passing args. expression
     * names the view the caller checked and is not read.
     */
    public static void navigate(View view, String expression, View navView, int id, Bundle args) {
        Navigation.findNavController(navView).navigate(id, args);
    }
}
