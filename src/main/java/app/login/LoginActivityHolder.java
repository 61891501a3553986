/*
 * Keeps the login activity as the target of a PinField text-complete listener.
 */
package app.login;

import com.poovam.pinedittextfield.PinField;
import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;

public final class LoginActivityHolder implements PinField.OnTextCompleteListener {

    public final OnemoneyLoginActivity activity;

    public LoginActivityHolder(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }
}
