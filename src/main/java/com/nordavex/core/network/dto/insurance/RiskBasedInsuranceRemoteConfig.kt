/*
 * Gson maps the JSON key "data" to the configuration; @Parcelize generates the parcel code.
 */
package com.nordavex.core.network.dto.insurance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RiskBasedInsuranceRemoteConfig(
    @SerializedName("data") val data: InsuranceConfiguration? = null,
) : Parcelable
