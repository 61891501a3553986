package app.util;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;

import com.prilalia.android.commonsdk.activity.ConsentApproveActivity;

public final class MarketLinkListener implements android.view.View.OnClickListener {
    public final ConsentApproveActivity activity;

    public MarketLinkListener(ConsentApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
       try {
                            activity.startActivity(new android.content.Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.appPackageName)));
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new android.content.Intent("android.intent.action.VIEW", Uri.parse(AppUtils.newBuilder("https://play.google.com/store/apps/details?id=").append(activity.appPackageName).toString())));
                        }
    }
}
