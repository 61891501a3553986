// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk), whose code loads an encrypted
// DEX at run time and can't run on the JVM. An ad-attribution service, so a plain stand-in: it sends
// nothing and reports no attribution; the install id is made once per install and stored in the app's
// preferences.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    /** The id of this install: made on first use and kept in the app's preferences. */
    public String getAppsFlyerUID(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void setAdditionalData(Map<String, Object> data) {
    }

    public void setAppInviteOneLink(String oneLinkId) {
    }

    public void setOneLinkCustomDomain(String... domains) {
    }

    public void setDebugLog(boolean debug) {
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }
}
