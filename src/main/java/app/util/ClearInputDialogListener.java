/*
 * Closes the accounts popup and empties the given text field when its view is clicked, so the next
 * opening starts with an empty entry.
 */
package app.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;

public final class ClearInputDialogListener implements View.OnClickListener {

    public final OnemoneyDiscoverLinkedAccountsActivity activity;
    public final AppCompatEditText editText;

    public ClearInputDialogListener(OnemoneyDiscoverLinkedAccountsActivity activity, AppCompatEditText appCompatEditText) {
        this.activity = activity;
        this.editText = appCompatEditText;
    }

    @Override
    public final void onClick(View view) {
        // The popup is dismissed before the field is cleared; both objects were passed in at
        // construction.
        this.activity.accountsPopupWindow.dismiss();
        this.editText.setText("");
    }
}
