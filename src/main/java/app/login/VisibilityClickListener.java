package app.login;

import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;

public final class VisibilityClickListener implements View.OnClickListener {

    public final OnemoneyLoginActivity activity;

    public VisibilityClickListener(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This only ever shows the number keyboard and nothing here hides it, so repeated clicks change
        // nothing.
        activity.getNumberKeyboard().setVisibility(View.VISIBLE);
    }
}
