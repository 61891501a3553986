/*
 * Click listener for the login screen that makes a view act like the system back action on its
 * activity.
 */
package app.login;

import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;

public final class BackClickListener implements View.OnClickListener {
    public final OnemoneyLoginActivity activity;

    public BackClickListener(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
