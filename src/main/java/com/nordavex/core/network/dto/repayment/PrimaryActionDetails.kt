/*
 * Describes the main repayment action read from JSON by Gson: its label, enabled state, amount and
 * discount details, and the instalment, loan and lender ids it applies to.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, through which
 * Gson keeps these defaults for keys the JSON leaves out.
 */
@Parcelize
data class PrimaryActionDetails(
    @SerializedName("amountDetails")
    val amountDetails: AmountDetails? = null,
    @SerializedName("discountBanner")
    val discountBanner: DiscountBanner? = null,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("actionLabel")
    val actionLabel: String? = null,
    @SerializedName("instalmentIds")
    val instalmentIds: List<String>? = null,
    @SerializedName("loanIds")
    val loanIds: List<Long>? = null,
    @SerializedName("lenderId")
    val lenderId: Long? = null,
    @SerializedName("lookUp")
    val lookUp: Boolean = false,
    @SerializedName("isPartPaymentSummary")
    val isPartPaymentSummary: Boolean = false,
    @SerializedName("toastMessage")
    val toastMessage: String? = null
) : Parcelable
