/*
 * Ends the bank-list activity when its view is clicked, returning RESULT_OK with a result intent
 * whose only extra is "back_pressed" set to "Back_pressed", so the caller can detect a back
 * action.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyBanksListActivity;

public final class BanksListBackListener implements View.OnClickListener {
    private final OnemoneyBanksListActivity activity;

    public BanksListBackListener(OnemoneyBanksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("back_pressed", "Back_pressed");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
