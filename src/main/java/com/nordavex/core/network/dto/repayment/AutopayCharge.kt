/*
 * Carries one autopay charge breakdown parsed by Gson: a base charge, three tax amounts, and final
 * registration and maintenance charges. Each is null when the JSON omits it.
 */
package com.nordavex.core.network.dto.repayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutopayCharge(
    @SerializedName("baseCharge")
    val baseCharge: Double? = null,
    @SerializedName("igst")
    val igst: Double? = null,
    @SerializedName("cgst")
    val cgst: Double? = null,
    @SerializedName("sgst")
    val sgst: Double? = null,
    @SerializedName("finalRegistrationCharge")
    val finalRegistrationCharge: Double? = null,
    @SerializedName("finalMaintenanceCharge")
    val finalMaintenanceCharge: Double? = null
)
