/*
 * Holds one repayment option as Gson reads it from JSON and as Parcelize lets it travel between
 * Android components.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must check each one before use.
 */
@Parcelize
data class PaymentOption(
    @SerializedName("label")
    val label: String?,
    @SerializedName("checkBox")
    val checkBox: PartPaymentCheckBoxDetails?,
    @SerializedName("amountBreakup")
    val amountBreakup: List<LoanDetailAmountBreakup>?,
    @SerializedName("rangeDetails")
    val rangeDetails: RangeDetails?,
    @SerializedName("foreClosure")
    val foreClosure: Boolean?
) : Parcelable
