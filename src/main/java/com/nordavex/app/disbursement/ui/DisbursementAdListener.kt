package com.nordavex.app.disbursement.ui

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.nordavex.app.ads.domain.model.AdDetails
import com.nordavex.app.ads.presentation.helper.AdFormat
import com.nordavex.app.analytics.ads.AdPlacement

/**
 * The rewards page's banner ad events (DisbursementWebActivity's ThirdPartyRewards flow), tracked with
 * the user's profession and approval as each event comes. [adDetails] is the placement the ad was
 * loaded for.
 */
class DisbursementAdListener(
    private val activity: DisbursementWebActivity,
    private val adDetails: AdDetails,
) : AdListener() {

    private val professionType get() = activity.analyticsProfessionType.getProfessionType()
    private val isUserApproved get() = activity.userPreference.isUserApproved()
    private val source = AdPlacement.REWARDS.source
    private val type = AdFormat.ADAPTIVE_BANNER.type

    override fun onAdLoaded() {
        activity.adsAnalyticsUseCase.trackAdLoaded(professionType, isUserApproved, source, type)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.adsAnalyticsUseCase.trackAdFailedToLoad(
            professionType, isUserApproved, source, error.code, error.domain, type,
        )
    }

    override fun onAdOpened() {
        activity.adsAnalyticsUseCase.trackAdOpened(professionType, isUserApproved, source, type)
    }

    override fun onAdClosed() {
        activity.adsAnalyticsUseCase.trackAdClosed(professionType, isUserApproved, source, type)
    }

    override fun onAdImpression() {
        activity.adsAnalyticsUseCase.trackAdImpression(professionType, isUserApproved, source, type)
    }

    override fun onAdClicked() {
        activity.adsAnalyticsUseCase.trackAdClicked(professionType, isUserApproved, source, type)
    }
}
