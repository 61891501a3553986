/*
 * Back handler for the consent details activity: it runs the activity's own back handling, then
 * calls finish() on the activity directly.
 */
package app.util;

import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

public final class ConsentDetailsBackListener implements View.OnClickListener {
    private final OnemoneyConsentDetailsActivity activity;

    public ConsentDetailsBackListener(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        activity.finish();
    }
}
