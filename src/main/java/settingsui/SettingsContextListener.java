package settingsui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.settings.presentation.ui.activity.Hilt_SettingsActivity;
import com.nordavex.app.settings.presentation.ui.activity.SettingsActivity;

/**
 * Injects SettingsActivity's dependencies when its context first becomes available.
 */
public final class SettingsContextListener implements OnContextAvailableListener {

    public final Hilt_SettingsActivity activity;

    public SettingsContextListener(Hilt_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks return early, so injection happens only once.
        if (activity.injected) return;
        activity.injected = true;
        ((SettingsActivityInjector) activity.generatedComponent()).injectSettingsActivity((SettingsActivity) activity);
    }
}
