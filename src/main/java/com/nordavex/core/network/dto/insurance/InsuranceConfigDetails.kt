/*
 * Gson-mapped flags for whether the old or new insurance flow is enabled and for the checkbox
 * checked state. Each stays null when its key is missing.
 */
package com.nordavex.core.network.dto.insurance

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceConfigDetails(
    @SerializedName("isOldInsuranceEnabled")
    val isOldInsuranceEnabled: Boolean? = null,
    @SerializedName("isNewInsuranceEnabled")
    val isNewInsuranceEnabled: Boolean? = null,
    @SerializedName("isCheckboxChecked")
    val isCheckboxChecked: Boolean? = null
)
