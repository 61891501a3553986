// Stand-in for AppsFlyer (see com.appsflyer.AppsFlyerLib): builds an invite link locally, on the brand
// domain with the inviter and the added parameters as its query; no link service is asked.
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;

import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkGenerator {
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final String inviterId;
    private String brandDomain;

    LinkGenerator(String inviterId) {
        this.inviterId = inviterId;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void setBrandDomain(String domain) {
        brandDomain = domain;
    }

    public String getBrandDomain() {
        return brandDomain;
    }

    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        if (brandDomain == null || brandDomain.isEmpty()) {
            listener.onResponseError("No brand domain");
            return;
        }
        Uri.Builder link = new Uri.Builder().scheme("https").authority(brandDomain).appendQueryParameter("af_referrer_uid", inviterId);
        for (Map.Entry<String, String> p : parameters.entrySet()) {
            if (p.getValue() != null) link.appendQueryParameter(p.getKey(), p.getValue());
        }
        listener.onResponse(link.build().toString());
    }
}
