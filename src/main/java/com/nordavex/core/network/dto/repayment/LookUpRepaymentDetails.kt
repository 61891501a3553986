/*
 * Carries a repayment lookup response parsed by Gson, with its amounts kept as unparsed strings
 * and fees as a nested object; Parcelize lets it travel in a Bundle or Intent.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LookUpRepaymentDetails(
    @SerializedName("aggrCharges") val aggCharges: String?,
    @SerializedName("aggrMandateCharges") val aggrMandateCharges: String?,
    @SerializedName("principle") val principle: String?,
    @SerializedName("proRataInterest") val proRataInterest: String?,
    @SerializedName("amountPayable") val amountPayable: String?,
    @SerializedName("fees") val lookUpFees: FeesAdjusted?
) : Parcelable {
    override fun toString() = "LookUpRepaymentDetails(aggCharges=$aggCharges, " +
            "aggrMandateCharges=$aggrMandateCharges, " +
            "principle=$principle, " +
            "proRataInterest=$proRataInterest, " +
            "amountPayable=$amountPayable, " +
            "lookUpFees=$lookUpFees)"
}
