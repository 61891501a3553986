/*
 * Click handler that only dismisses the popup window of the consent details activity it holds.
 */
package app.util;

import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

public final class DismissConsentDialogListener implements View.OnClickListener {

    public final OnemoneyConsentDetailsActivity activity;

    public DismissConsentDialogListener(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
