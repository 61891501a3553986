/*
 * Holds Gson-mapped charge configs for two flows and returns the one that matches the caller's
 * flow flag.
 */
package com.nordavex.core.network.dto.autopay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPayCharges(
    @SerializedName("oldFlow")
    val oldFlow: AutoPayChargeConfig? = null,
    @SerializedName("modernFlow")
    val modernFlow: AutoPayChargeConfig? = null,
) {
    fun getAutoPayChargeConfig(isModernFlow: Boolean): AutoPayChargeConfig? {
        // Gives null when that flow's key is absent from the JSON.
        return if (isModernFlow) modernFlow else oldFlow
    }
}
