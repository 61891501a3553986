package com.nordavex.app.analytics.rewards

import analytics.model.ProfessionType
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import com.nordavex.app.analytics.rewards.event.RewardsAnalyticsEvent
import javax.inject.Inject

/**
 * The coupon and rewards events of the loan request and loan details screens, sent through the
 * app's analytics manager with the user's profession type. Coupon results carry their status
 * ("Success" or "Failed") and the server's message.
 */
class RewardsAnalyticsUseCase @Inject constructor(
    private val analytics: AnalyticsHelper
) {
    private fun send(eventName: String, properties: Map<String, Any?>) {
        analytics.onEvent(AnalyticsEvent(eventName, properties.mapValues { it.value ?: "" }))
    }

    /** A coupon action such as "Coupon Code Removed" or "Clicked on Deductions". */
    fun trackEvent(eventName: String, professionType: ProfessionType) =
        send(eventName, mapOf("Profession Type" to professionType.label))

    fun trackEvent(professionType: ProfessionType, event: RewardsAnalyticsEvent) = trackEvent(event.eventName, professionType)

    companion object {
        /** An event of [useCase] named by the profession's label (the loan request screen's coupon section). */
        fun trackEvent(useCase: RewardsAnalyticsUseCase, eventName: String, professionType: String) =
            useCase.send(eventName, mapOf("Profession Type" to professionType))
    }

    /** A coupon applied or validated (eventName), with its status and the server's message. */
    fun logEvent(professionType: ProfessionType, eventName: String, status: String, message: String?) =
        send(eventName, mapOf("Profession Type" to professionType.label, "Status" to status, "Message" to message))

    fun logPromoCodeEvent(professionType: ProfessionType, eventName: String, status: String, message: String?) =
        logEvent(professionType, eventName, status, message)

    fun trackCouponValidation(professionType: ProfessionType, eventName: String, status: String, message: String?) =
        logEvent(professionType, eventName, status, message)

    fun logCouponValidation(professionType: ProfessionType, eventName: String, status: String, message: String?) =
        logEvent(professionType, eventName, status, message)

    /** A button of the coupon dialogs ("Clicked on Continue Borrowing", "Clicked on Go Back"). */
    fun logCouponAction(action: String, professionType: ProfessionType) = trackEvent(action, professionType)

    fun logCouponDialogAction(action: String, professionType: ProfessionType) = trackEvent(action, professionType)
}
