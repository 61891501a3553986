/*
 * Sends a source id with two redirect URLs, one for success and one for cancellation, as a JSON
 * body.
 */
package com.nordavex.core.network.dto.useroccupation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other requests here, these fields are non-null and mutable, so callers must supply
 * all three values.
 */
@Keep
data class PartnerVerificationRequest(

    @SerializedName(value = "sourceId")
    var sourceId: String,

    @SerializedName(value = "successfulRedirectUrl")
    var successfulRedirectUrl: String,

    @SerializedName(value = "cancelledRedirectUrl")
    var cancelledRedirectUrl: String,
)
