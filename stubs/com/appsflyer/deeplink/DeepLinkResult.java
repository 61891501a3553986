// Stand-in for AppsFlyer (see com.appsflyer.AppsFlyerLib): a resolved deep link, as DeepLinkListener gets it.
package com.appsflyer.deeplink;

public final class DeepLinkResult {
}
