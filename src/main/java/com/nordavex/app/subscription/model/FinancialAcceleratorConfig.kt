package com.nordavex.app.subscription.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The financial (career) accelerator offered with a loan request, from the remote config key
 * "financial_accelerator_config" or the user's last request details: config says whether it is on
 * and for which profession types; details hold the texts and the defaults of its switch; data whether
 * the user activated it; maxEligibleAmount and faFees the amount and charges it shows. A missing
 * part is null and counts as off.
 */
@Keep
data class FinancialAcceleratorConfig(
    @SerializedName("config") val config: Config? = null,
    @SerializedName("details") val details: Details? = null,
    @SerializedName("data") val data: Data? = null,
    @SerializedName("maxEligibleAmount") val maxEligibleAmount: Int? = null,
    @SerializedName("faFees") val faFees: FaFees? = null,
    @SerializedName("benefits") val benefitList: List<String>? = null
) {
    /** On only when config.enabled is true. */
    fun enabled(): Boolean = config?.enabled == true

    fun getBenefits(): List<String>? = benefitList

    fun details(): Details? = details

    @Keep
    data class Config(
        @SerializedName("enabled") val enabled: Boolean? = null,
        @SerializedName("professionTypes") val professionTypes: List<Int>? = null
    )

    @Keep
    data class Details(
        @SerializedName("title") val title: String? = null,
        @SerializedName("checkedText") val checkedText: String? = null,
        @SerializedName("uncheckedText") val uncheckedText: String? = null,
        @SerializedName("buttonText") val buttonText: String? = null,
        @SerializedName("isEligible") val isEligible: Boolean? = null,
        @SerializedName("enabledByDefault") val enabledByDefault: Boolean? = null
    ) {
        fun title(): String? = title
    }

    @Keep
    data class Data(
        @SerializedName("activated") val activated: Boolean? = null
    )

    @Keep
    data class FaFees(
        @SerializedName("maintenanceCharge") val maintenanceCharge: String? = null
    )
}
