package com.nordavex.app.analytics.ads

import analytics.model.ProfessionType
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import javax.inject.Inject

/**
 * Sends the life of a banner ad (loaded, failed, opened, closed, seen, clicked) to the app's
 * analytics providers, with the user's profession and approval, the ad's placement and its format.
 */
class AdsAnalyticsUseCase @Inject constructor(
    private val analytics: AnalyticsHelper
) {
    fun trackAdLoaded(professionType: ProfessionType, isUserApproved: Boolean, source: String, type: String) =
        track("Ad Loaded", professionType, isUserApproved, source, type)

    fun trackAdFailedToLoad(
        professionType: ProfessionType,
        isUserApproved: Boolean,
        source: String,
        errorCode: Int,
        errorDomain: String,
        type: String,
    ) = track(
        "Ad Failed To Load", professionType, isUserApproved, source, type,
        mapOf("Error Code" to errorCode, "Error Domain" to errorDomain),
    )

    fun trackAdOpened(professionType: ProfessionType, isUserApproved: Boolean, source: String, type: String) =
        track("Ad Opened", professionType, isUserApproved, source, type)

    fun trackAdClosed(professionType: ProfessionType, isUserApproved: Boolean, source: String, type: String) =
        track("Ad Closed", professionType, isUserApproved, source, type)

    fun trackAdImpression(professionType: ProfessionType, isUserApproved: Boolean, source: String, type: String) =
        track("Ad Impression", professionType, isUserApproved, source, type)

    fun trackAdClicked(professionType: ProfessionType, isUserApproved: Boolean, source: String, type: String) =
        track("Ad Clicked", professionType, isUserApproved, source, type)

    private fun track(
        eventName: String,
        professionType: ProfessionType,
        isUserApproved: Boolean,
        source: String,
        type: String,
        extra: Map<String, Any> = emptyMap(),
    ) {
        analytics.onEvent(
            AnalyticsEvent(
                eventName,
                mapOf(
                    ProfessionType.LABEL to professionType.label,
                    "Is User Approved" to isUserApproved,
                    "Source" to source,
                    "Type" to type,
                ) + extra,
            )
        )
    }
}
