package app.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;

/**
 * Closes the accounts popup and empties the input field, so the next opening of the popup has no
 * leftover text.
 */
public final class LinkedAccountsClearListener implements android.view.View.OnClickListener {
    public final OnemoneyDiscoverLinkedAccountsActivity activity;
    public final AppCompatEditText text;

    public LinkedAccountsClearListener(OnemoneyDiscoverLinkedAccountsActivity activity, AppCompatEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
      this.activity.accountsPopupWindow.dismiss();
      this.text.setText("");

    }
}
