/*
 * Click handler that only dismisses the OTP popup window of the linked-accounts activity it holds.
 */
package app.util;

import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;

public final class CloseSelectionDialogListener implements View.OnClickListener {

    public final OnemoneyDiscoverLinkedAccountsActivity activity;

    public CloseSelectionDialogListener(OnemoneyDiscoverLinkedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.otpPopupWindow.dismiss();
    }
}
