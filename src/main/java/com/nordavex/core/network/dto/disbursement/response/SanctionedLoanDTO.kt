/*
 * Holds one sanctioned loan as Gson reads it from a disbursement response, where each field is
 * nullable and defaults to null so absent JSON keys stay null; isNotNull then checks whether the
 * key fields arrived.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SanctionedLoanDTO(
    @SerializedName("loanType")
    val loanType: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("tenure")
    val tenure: String? = null,
    @SerializedName("validTill")
    val validTill: String? = null,
    @SerializedName("loanId")
    val loanId: Long? = null,
    @SerializedName("loanStatus")
    val loanStatus: String? = null,
    @SerializedName("statusText")
    val statusText: String? = null,
    @SerializedName("daysPassed")
    val sanctionToLoanClickDayPassed: Int? = null,
    @SerializedName("loanTypeDisplayText")
    val loanTypeDisplayText: String? = null,
    @SerializedName("allDocumentsAccepted")
    val allDocumentsAccepted: Boolean? = null,
    @SerializedName("kfs")
    val kfs: Boolean? = null,
    @SerializedName("sanction")
    val sanction: Boolean? = null,
    @SerializedName("contract")
    val contract: Boolean? = null,
    @SerializedName("discountAmount")
    val discountAmount: String? = null,
    @SerializedName("discountMessage")
    val discountMessage: String? = null,
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("autopayDetails")
    val autoPayDetails: AutoPayDetails? = null
) {
    /**
     * True only when loanId, loanType, validTill and amount are all present; a response with
     * loanId 42 but no validTill gives false, while missing tenure or autopayDetails do not matter
     * here.
     */
    fun isNotNull(): Boolean {
        return loanId != null && loanType != null && validTill != null && amount != null
    }
}
