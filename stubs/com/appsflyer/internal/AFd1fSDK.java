// Stand-in for AppsFlyer (see com.appsflyer.AppsFlyerLib): the SDK's internal error reporter, which the
// app's dispatch code hands a throwable and a message; keeps the last report.
package com.appsflyer.internal;

public class AFd1fSDK {
    private volatile Throwable lastError;
    private volatile String lastMessage;

    public void values(Throwable error, String message) {
        lastError = error;
        lastMessage = message;
    }
}
