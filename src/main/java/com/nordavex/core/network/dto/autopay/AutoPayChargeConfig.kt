package com.nordavex.core.network.dto.autopay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Configuration for AutoPay-related charges, such as activation or maintenance charges.
 *
 * @property title Title for the charge breakdown section.
 * @property isCollapsed Whether the charge breakdown section should be shown collapsed.
 * @property activationCharges Details of the activation charge (may be null).
 * @property maintenanceCharge Details of the maintenance charge (may be null).
 */
@Keep
data class AutoPayChargeConfig(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isCollapsed")
    val isCollapsed: Boolean? = null,
    @SerializedName("activationCharge")
    val activationCharges: ChargeDetails? = null,
    @SerializedName("maintenanceCharge")
    val maintenanceCharge: ChargeDetails? = null,
) {
    /**
     * Determines whether any charge is applicable based on [ChargeDetails.isEnabled].
     */
    fun isChargeApplicable(): Boolean {
        // A null charge or a null isEnabled counts as not enabled. The result is true only when
        // the activation charge or the maintenance charge has isEnabled set to true.
        return activationCharges?.isEnabled == true || maintenanceCharge?.isEnabled == true
    }

}
