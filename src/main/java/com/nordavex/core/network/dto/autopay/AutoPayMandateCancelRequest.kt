/*
 * Gson-mapped request body naming the mandate to cancel; the id may be null.
 */
package com.nordavex.core.network.dto.autopay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPayMandateCancelRequest(
    @SerializedName("mandateId")
    val mandateId: String? = null
)
