// Stand-in for AppsFlyer (see com.appsflyer.AppsFlyerLib): the SDK's internal error reporter, which the
// app's dispatch code hands a throwable and a message; like the rest of the stand-in it reports nothing.
package com.appsflyer.internal;

public class AFd1fSDK {
    public void values(Throwable error, String message) {
    }
}
