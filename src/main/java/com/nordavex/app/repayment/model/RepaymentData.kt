/*
 * Bundles loan state and UPI payment choices into one Parcelable value that is passed whole
 * between Android components.
 */
package com.nordavex.app.repayment.model

import android.os.Parcelable
import com.nordavex.app.norravia.models.Aggregator
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so Aggregator must be a
 * parcelable type.
 */
@Parcelize
data class RepaymentData(
    var aggregator: Aggregator? = null,
    var loanStatus: String? = null,
    var overdue: Boolean? = null,
    var part: String? = null,
    var extensionDay: String? = null,
    var upiAppPackage: String? = null,
    var upiAppName: String? = null,
    var isUpiIntent: Boolean = false,
    var optionId: String? = null,
    var loanId: String? = null,
    var source: String? = null,
    var paymentMode: String? = null,
    var isLookUp: Boolean? = false,
    var emiInstallmentId: String? = null,
) : Parcelable
