/*
 * Settings callback that empties the bound EditText and then launches the system locale settings
 * screen.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import listeners.SettingsCallback;

public final class LanguageSettingsListener implements SettingsCallback {
    public final Activity activity;
    public final EditText editText;

    public LanguageSettingsListener(EditText editText, Activity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override // listeners.SettingsCallback
    public final void onSettingsSelected() {
        EditText editText = this.editText;
        Activity activity = this.activity;
        // The text is cleared before the settings activity starts, so input typed under the
        // previous language is dropped.
        editText.setText("");
        activity.startActivity(new Intent("android.settings.LOCALE_SETTINGS"));
    }

}
