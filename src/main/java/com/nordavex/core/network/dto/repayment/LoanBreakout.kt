package com.nordavex.core.network.dto.repayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The loan's own figures in the repayment loan details response (loanBreakout): state, amounts
 * payable, instalment counts and the lookup-period values the loan details screen shows and
 * reports to analytics.
 */
@Parcelize
data class LoanBreakout(
    @SerializedName("loanId") val loanId: String? = null,
    @SerializedName("loanCode") val loanCode: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("statusStr") val statusStr: String? = null,
    @SerializedName("totalPayable") val totalPayable: String? = null,
    @SerializedName("totalPayableDiscounted") val totalPayableDiscounted: String? = null,
    @SerializedName("discountedAmount") val discountedAmount: String? = null,
    @SerializedName("paidOn") val paidOn: String? = null,
    @SerializedName("upcomingDueDate") val upcomingDueDate: String? = null,
    @SerializedName("daysOverdue") val daysOverdue: String? = null,
    @SerializedName("totalOverdues") val totalOverdues: String? = null,
    @SerializedName("instalmentPaid") val instalmentPaid: String? = null,
    @SerializedName("totalInstalment") val totalInstalment: String? = null,
    @SerializedName("prepaymentCharges") val prepaymentCharges: String? = null,
    @SerializedName("interestAfterDueDate") val interestAfterDueDate: String? = null,
    @SerializedName("isInLookUp") val isInLookUp: Boolean? = null,
    @SerializedName("lookupDays") val lookupDays: String? = null,
    @SerializedName("proRataInterest") val proRataInterest: String? = null
) : Parcelable
