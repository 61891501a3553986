package app.util;

import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

public final class BackClickListener implements android.view.View.OnClickListener {
    public final OnemoneyConsentDetailsActivity activity;

    public BackClickListener(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
       // Routes the on-screen back button through the same path as the system back key.
       activity.onBackPressed();
    }
}
