// Stand-in for AppsFlyer (see AppsFlyerLib): the answer of an invite-link request.
package com.appsflyer;

public final class CreateOneLinkHttpTask {
    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}
