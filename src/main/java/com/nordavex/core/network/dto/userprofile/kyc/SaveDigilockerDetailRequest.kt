/*
 * Request body carrying a single optional transactionId string, which defaults to null.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveDigilockerDetailRequest(
    @SerializedName("transactionId")
    val transactionId: String? = null,
)
