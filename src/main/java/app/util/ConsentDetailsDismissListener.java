package app.util;

import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

/**
 * Click handler that only closes the activity's popupWindow and changes nothing else on screen.
 */
public final class ConsentDetailsDismissListener implements android.view.View.OnClickListener {
    public final OnemoneyConsentDetailsActivity activity;

    public ConsentDetailsDismissListener(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
       this.activity.popupWindow.dismiss() ;
    }
}
