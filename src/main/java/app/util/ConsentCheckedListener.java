package app.util;

import android.widget.CompoundButton;

import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

public final class ConsentCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final OnemoneyConsentDetailsActivity activity;

    public ConsentCheckedListener(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies every check change into isAuthorised, so the flag follows the box's state.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.isAuthorised = isChecked;
    }
}
