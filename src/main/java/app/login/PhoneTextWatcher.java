/*
 * Copies the phone field's text into the login activity while the user types, once the text is
 * long enough.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;

public final class PhoneTextWatcher implements TextWatcher {
    public final OnemoneyLoginActivity activity;

    public PhoneTextWatcher(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Only text longer than 9 characters is stored. For example, at 9 digits the earlier
        // number stays, and the 10th digit stores all ten.
        if (s.length() > 9)
            this.activity.setMobileNumber(s.toString());


    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
