package app.util;

import android.content.Intent;
import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;

public final class BackPressedListener implements android.view.View.OnClickListener {
    public final OnemoneyDiscoverLinkedAccountsActivity activity;

    public BackPressedListener(OnemoneyDiscoverLinkedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Returns RESULT_OK (-1), not a cancel, so the caller has to recognise a back press by the
        // back_pressed extra.
        Intent result = new Intent();
        result.putExtra("back_pressed", "Back_pressed");
        activity.setResult(-1, result);
        activity.finish();
    }
}
