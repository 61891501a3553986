/*
 * Holds insurance premium and tax figures read by Gson. Every field is nullable with a null
 * default, so a missing key leaves null. @Keep stops code shrinking from removing the class, and
 * SerializedName fixes the JSON keys.
 */
package com.nordavex.core.network.dto.repayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceData(

    @SerializedName("insuranceType")
    val insuranceType: String? = null,

    @SerializedName("insurancePremiumCharge")
    val insurancePremiumCharge: Double? = null,

    @SerializedName("igst")
    val igst: Double? = null,

    @SerializedName("cgst")
    val cgst: Double? = null,

    @SerializedName("sgst")
    val sgst: Double? = null,

    @SerializedName("finalInsurancePremiumCharge")
    val finalInsurancePremiumCharge: Double? = null,

    @SerializedName("insurancePriceVersion")
    val insurancePriceVersion: Int? = null,

    @SerializedName("insuranceVendorId")
    val insuranceVendorId: Int? = null,

    )
