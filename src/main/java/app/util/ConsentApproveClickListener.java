package app.util;

import android.content.Intent;
import android.view.View;

import com.prilalia.android.commonsdk.activity.ConsentApproveActivity;

public final class ConsentApproveClickListener implements View.OnClickListener {
    public final android.os.Handler handler;

    public final ConsentApproveActivity activity;

    public ConsentApproveClickListener(ConsentApproveActivity activity, android.os.Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
       // This tap only installs the back-image handler. Nothing finishes until the back image
       // itself is tapped.
       activity.backImage.setOnClickListener(new View.OnClickListener() {
           @Override
           public final void onClick(View view) {
               // A null token removes every pending callback and message on this handler, so no
               // delayed task runs after finish.
               handler.removeCallbacksAndMessages(null);
               Intent result = new Intent();
               result.putExtra("consent_action_type", "ACCEPT");
               activity.setResult(-1, result);
               activity.finish();
           }
       });
    }
}
