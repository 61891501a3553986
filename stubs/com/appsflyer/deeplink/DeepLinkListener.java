// Stand-in for AppsFlyer (see com.appsflyer.AppsFlyerLib): the deep-link callback.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
