/*
 * Arms the reject activity's back image rather than rejecting directly: a click on this listener's
 * view installs a handler on backImage. A later tap on backImage removes every pending callback
 * and message from the given Handler, then finishes ConsentRejectActivity with RESULT_OK and
 * consent_action_type set to REJECT.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.prilalia.android.commonsdk.activity.ConsentRejectActivity;

public final class RejectConsentClickListener implements View.OnClickListener {
    private final ConsentRejectActivity rejectActivity;

    private final Handler handler;
    public RejectConsentClickListener(ConsentRejectActivity rejectActivity, Handler handler) {
        this.rejectActivity = rejectActivity;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {

        rejectActivity.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacksAndMessages(null);
                Intent intent = new Intent();
                intent.putExtra("consent_action_type", "REJECT");
                rejectActivity.setResult(Activity.RESULT_OK, intent);
                rejectActivity.finish();
            }
        });
    }
}
