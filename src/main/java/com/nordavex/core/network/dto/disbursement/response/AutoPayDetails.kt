/*
 * Gson fills the auto-pay charges list with Fees.OtherDeductions items; the list is null when
 * omitted.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPayDetails(
    @SerializedName("charges") val charges: List<Fees.OtherDeductions>? = null,
)
