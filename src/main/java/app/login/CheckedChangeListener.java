/*
 * Passes every checkbox state change to the login activity, so its consent flag always follows the
 * box.
 */
package app.login;

import android.widget.CompoundButton;

import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final OnemoneyLoginActivity activity;

    public CheckedChangeListener(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // This runs on each toggle, so unchecking the box sets the flag back to false.
        activity.setConsentChecked(b);
    }
}
