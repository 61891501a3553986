/*
 * Carries five optional text fields for an insurance info request, which Gson writes as JSON under
 * keys such as loan_type.
 */
package com.nordavex.core.network.dto.thinlayer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceInfoRequest (

    @SerializedName("product")
    val product: String?,

    @SerializedName("preference")
    val preference: String?,

    @SerializedName("insurance_price_version")
    val insurancePriceVersion: String?,

    @SerializedName("tenure")
    val tenure: String?,

    @SerializedName("loan_type")
    val loanType: String?,
)
