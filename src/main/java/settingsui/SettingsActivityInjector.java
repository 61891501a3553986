package settingsui;

import com.nordavex.app.settings.presentation.ui.activity.SettingsActivity;

/**
 * Injection entry point for SettingsActivity, called once by SettingsContextListener.
 */
public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity activity);
}
