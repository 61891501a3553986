/*
 * Click handler that only dismisses the OTP popup of the discovered-accounts activity it holds.
 */
package app.util;

import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;

public final class CloseDiscoverDialogListener implements View.OnClickListener {

    public final OnemoneyDiscoverAccountsActivity activity;

    public CloseDiscoverDialogListener(OnemoneyDiscoverAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.otpPopup.dismiss();
    }
}
