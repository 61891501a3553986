/*
 * Toggles the expandable section of the consent details activity on each click. The activity's
 * isActionPending flag holds the state: true means viewMoreLayout is visible with the collapse
 * icon, and false means it is gone with the expand icon. Each click flips the flag and sets the
 * icon and visibility to match.
 */
package app.util;

import android.view.View;

import app.consent.res.DrawableResources;
import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

public final class ConsentDetailsToggleListener implements View.OnClickListener {

    private final OnemoneyConsentDetailsActivity activity;

    public ConsentDetailsToggleListener(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isActionPending) {
            activity.isActionPending = false;
            activity.consentViewMoreImage.setImageResource(DrawableResources.ic_baseline_expand_more_24);
            activity.viewMoreLayout.setVisibility(View.GONE);
        } else {
            activity.isActionPending = true;
            activity.consentViewMoreImage.setImageResource(DrawableResources.ic_baseline_expand_less_24);
            activity.viewMoreLayout.setVisibility(View.VISIBLE);
        }
    }
}
