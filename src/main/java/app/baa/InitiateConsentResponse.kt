/*
 * Holds the user id, reference id and tracking id returned when consent is initiated; each stays
 * null when absent.
 */
package app.baa

import com.google.gson.annotations.SerializedName

data class InitiateConsentResponse(
    @SerializedName("fk_user_id")
    val fkUserId: Long? = null,
    @SerializedName("referance_id")
    val referanceId: String? = null,
    @SerializedName("tracking_id")
    val trackingId: String? = null
)
