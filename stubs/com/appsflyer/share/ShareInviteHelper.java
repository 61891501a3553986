// Stand-in for AppsFlyer (see com.appsflyer.AppsFlyerLib): makes the generator of an invite link.
package com.appsflyer.share;

import android.content.Context;

public final class ShareInviteHelper {
    private ShareInviteHelper() {
    }

    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator(com.appsflyer.AppsFlyerLib.getInstance().getAppsFlyerUID(context));
    }
}
