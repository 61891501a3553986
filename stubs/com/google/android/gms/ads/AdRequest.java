// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads, not served by
// any registry here): a request for an ad, built with AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
