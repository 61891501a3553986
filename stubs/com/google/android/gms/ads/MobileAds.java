// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads, not served by
// any registry here): keeps the request configuration the app sets. No ad is ever requested.
package com.google.android.gms.ads;

public class MobileAds {
    private static volatile RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
