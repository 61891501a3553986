package app.util;

import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;

/**
 * Closes the popup stored in errorPopup and empties the number field passed in. errorPopup must
 * already be set.
 */
public final class ClosePopupListener implements android.view.View.OnClickListener {
    public final OnemoneyDiscoverAccountsActivity activity;
    public final androidx.appcompat.widget.AppCompatEditText text;

    public ClosePopupListener(OnemoneyDiscoverAccountsActivity activity, androidx.appcompat.widget.AppCompatEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(android.view.View view) {
       activity.errorPopup.dismiss();
       text.setText("");

    }
}
