package com.nordavex.core.network.dto.disbursement.request

import androidx.annotation.Keep

/**
 * The query of the repayment details of a loan picked (amount, type, tenure, ...): each field is one
 * query parameter of disbursement-external-bff/loan-disbursement-details, preference1 the second
 * "preference".
 */
@Keep
data class RepaymentLoanRequest(
    val amount: String?,
    val type: String?,
    val tenure: Int,
    val preference: String?,
    val isInsuranceSelected: Int?,
    val insurancePriceVersion: String?,
    val isCareerAcceleratorEnabled: Int?,
    val status: String?,
    val product: String?,
    val preference1: String?,
    val loanType: String?,
    val loanVersion: String?,
    val productVariantId: String,
)
