package com.nordavex.app.ads.presentation.helper

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Fills a banner whose ad unit had no ad with the backfill unit the remote config names.
 */
object BackfillAdHelper {

    /**
     * Loads one ad of [cupId] into [adView]. The backfill is tried once: the view's listener, which
     * called this on a failure, is replaced by one that does nothing. The view's size is fixed once it
     * is laid out, so [adSize] (the config's name for it) is not applied here.
     */
    fun loadBackfillAd(adView: AdView, cupId: String, adSize: String?) {
        adView.adListener = object : AdListener() {}
        adView.adUnitId = cupId
        adView.loadAd(AdRequest.Builder().build())
    }
}
