package com.nordavex.app.inapprating

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Shows Google Play's in-app review.
 */
object InAppRatingManager {

    /**
     * Asks Play for a review flow and shows it over [activity]; [onComplete] runs once the flow has
     * closed, or at once when Play gives none.
     */
    fun launchReviewFlow(context: Context, activity: Activity, onComplete: () -> Unit) {
        val manager = ReviewManagerFactory.create(context.applicationContext ?: context)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener { onComplete() }
            } else {
                onComplete()
            }
        }
    }
}
