package app.login;

import app.component.ActivityComponent;
import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;

/**
 * Only keeps the activity. It overrides no listener methods.
 */
public final class LoginActivityHolder implements ActivityComponent.Listener {

    public final OnemoneyLoginActivity activity;

    public LoginActivityHolder(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }
}
