// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads, not served by
// any registry here): why an ad did not load, as its error code and error domain.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String domain;

    public LoadAdError(int code, String domain) {
        this.code = code;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }
}
