/*
 * Close handler for the discover-accounts activity's progressPopup: a click dismisses that popup
 * and empties the text field passed in, which MobileVerifyClickListener supplies as the popup's
 * OTP input.
 */
package app.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;

public final class ClosePopupClickListener implements View.OnClickListener {
    private final OnemoneyDiscoverAccountsActivity activity;

    private final AppCompatEditText text;

    public ClosePopupClickListener(OnemoneyDiscoverAccountsActivity activity, AppCompatEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        activity.progressPopup.dismiss();
        text.setText("");

    }
}
