// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk), whose code loads an encrypted
// DEX at run time and can't run on the JVM. An ad-attribution service, so a plain stand-in: it keeps what
// the app hands it (dev key, in-app events, additional data, push token) in memory and sends nothing; the
// install id is made once per install and stored in the app's preferences.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    /** One logged in-app event. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values == null ? Collections.emptyMap() : new HashMap<>(values);
        }
    }

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Object> additionalData = new HashMap<>();
    private volatile String devKey;
    private volatile boolean started;
    private volatile String uninstallToken;
    private volatile DeepLinkListener deepLinkListener;
    volatile String oneLinkId;
    volatile String[] oneLinkDomains = new String[0];

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null && !devKey.isEmpty();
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
        events.add(new Event(eventName, eventValues));
    }

    public void setAdditionalData(Map<String, Object> data) {
        synchronized (additionalData) {
            additionalData.putAll(data);
        }
    }

    public void setAppInviteOneLink(String oneLinkId) {
        this.oneLinkId = oneLinkId;
    }

    public void setOneLinkCustomDomain(String... domains) {
        oneLinkDomains = domains;
    }

    public void setDebugLog(boolean debug) {
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }
}
