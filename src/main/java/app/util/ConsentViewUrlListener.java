package app.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prilalia.android.commonsdk.activity.ConsentApproveActivity;

public final class ConsentViewUrlListener implements android.view.View.OnClickListener {
    public final ConsentApproveActivity activity;

    public ConsentViewUrlListener(ConsentApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opens aaBaseUrl with ACTION_VIEW in whichever app the system resolves for that URL.
        Intent openUrlIntent = new Intent("android.intent.action.VIEW", Uri.parse(activity.aaBaseUrl));
        activity.startActivity(openUrlIntent);
    }
}
