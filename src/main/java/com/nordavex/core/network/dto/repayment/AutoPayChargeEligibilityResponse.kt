/*
 * Holds two optional eligibility flags that Gson reads from JSON, and @Keep keeps the class
 * through code shrinking.
 */
package com.nordavex.core.network.dto.repayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPayChargeEligibilityResponse(
    @SerializedName("isMandateActivationEnabled")
    val isMandateActivationEnabled: Boolean? = null,
    @SerializedName("isMandateMaintenanceEnabled")
    val isMandateMaintenanceEnabled: Boolean? = null
)
