/*
 * Holds the JSON object that breaks down a loan's amounts: principal, tenure, the mir, air, apr
 * and afr values, upfront fees with and without GST, disbursal amount, bounce charges, interest
 * after the due date, autopay charges, insurance, total GST, status and document consent status.
 */
package com.nordavex.core.network.dto.repayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoanAmountBreakupData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("principalAmount") val principalAmount: Double? = null,
    @SerializedName("tenure") val tenure: Int? = null,
    @SerializedName("mir") val mir: Double? = null,
    @SerializedName("air") val air: Double? = null,
    @SerializedName("totalUpfrontFee") val totalUpfrontFee: Double? = null,
    @SerializedName("totalUpfrontFeeWithoutGST") val totalUpfrontFeeWithoutGST: Double? = null,
    @SerializedName("disbursalAmount") val disbursalAmount: Double? = null,
    @SerializedName("apr") val apr: Double? = null,
    @SerializedName("afr") val afr: Double? = null,
    @SerializedName("bounceCharge") val bounceCharge: Double? = null,
    @SerializedName("bounceChargeFromDpd") val bounceChargeFromDpd: Int? = null,
    @SerializedName("interestAfterDueDate") val interestAfterDueDate: Double? = null,
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("autopayRegistrationCharge") val autopayRegistrationCharge: AutopayCharge? = null,
    @SerializedName("autopayMaintenanceCharge") val autopayMaintenanceCharge: AutopayCharge? = null,
    @SerializedName("insurance") val insurance: InsuranceData? = null,
    @SerializedName("totalGst") val totalGst: Double? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("documentConsentStatus") val documentConsentStatus: DocumentConsentStatus? = null
)
