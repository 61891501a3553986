/*
 * Gson-mapped reply to a mandate cancellation, carrying a cancelled flag and a pgType string;
 * either may be null.
 */
package com.nordavex.core.network.dto.autopay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPayMandateCancelResponse(
    @SerializedName("isCancelled")
    val isCancelled: Boolean? = null,
    @SerializedName("pgType")
    val pgType: String? = null)
