package app.baa

import wi.b_2

/**
 * The key keeps the spelling "referance_id" and must match the payload as sent.
 */
data class InitiateConsentResponse(
    @b_2("fk_user_id")
    val fkUserId: Long? = null,
    @b_2("referance_id")
    val referanceId: String? = null,
    @b_2("tracking_id")
    val trackingId: String? = null
)
