// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads, not served by any
// registry here). Ads load nothing: the view stays empty and every loadAd() ends, on the main thread,
// in the listener's onAdFailedToLoad with a "no fill" error.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    // the error code and domain of an ad request that got no ad
    private static final int ERROR_CODE_NO_FILL = 3;
    private static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener set when the failure is delivered (not when loadAd was called) is told. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, ERROR_DOMAIN));
        });
    }

    /** Releases the view: a load still pending tells no listener. */
    public void destroy() {
        adListener = null;
    }
}
