/*
 * Gson-parsed wrapper pairing an insurance segment with its config details. Either part stays null
 * when absent from the JSON.
 */
package com.nordavex.core.network.dto.insurance

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceConfigData(
    @SerializedName("insurance") val insurance: Insurance? = null,
    @SerializedName("insuranceConfigDetails") val insuranceConfigDetails: InsuranceConfigDetails? = null
)
